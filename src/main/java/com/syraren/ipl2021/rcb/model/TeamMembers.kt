package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The player list is nested one level down, under data and then players.
 */
@Keep
data class TeamMembers(
    @b_2("ALL")
    var data: ALL
) {
    @Keep
    data class ALL(
        @b_2("players")
        var players: List<Player>
    )
}
