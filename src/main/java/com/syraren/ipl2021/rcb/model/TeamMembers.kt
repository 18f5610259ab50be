/*
 * Mirrors JSON whose "ALL" object holds a "players" array, mapped through Gson's SerializedName.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeamMembers(
    @SerializedName("ALL")
    var data: ALL
) {
    @Keep
    data class ALL(
        @SerializedName("players")
        var players: List<Player>
    )
}
