/*
 * Describes a team with display names, colors, a logo resource, image URLs and its players, and is
 * Serializable.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep
import com.syraren.ipl2021.rcb.R
import java.io.Serializable

@Keep
data class Team (
    val id              : Int           = -1,
    val fullName        : String        = "",
    val shortName       : String        = "",
    val abbreviation    : String        = "",
    val primaryColor    : String        = "",
    val secondaryColor  : String        = "",
    val imgLogo         : Int           = R.drawable.team_logo,
    var imgGroup        : String        = "",
    var imgHuddle       : String        = "",
    var players         : List<Player>  = ArrayList()
):Serializable {
    /**
     * Runs after the constructor assigns fields, so both image URLs are rebuilt from abbreviation
     * and any values passed for them are replaced.
     */
    init {
        imgHuddle       = "https://www.iplt20.com/resources/v4.24.0/i/team-bgs/${abbreviation}-huddle.jpg"
        imgGroup        = "https://www.iplt20.com/resources/v4.24.0/i/team-bgs/${abbreviation}.jpg"
    }
}
