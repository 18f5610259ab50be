package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep prevents renaming under shrinking; Java serialization needs every field type Serializable.
 */
@Keep
data class Player(
    val id: Int = -1,
    val teamId: Int = -1,
    var fullName: String = "",
    var imgProfile: String = "",
    val dateOfBirth: String = "",
    val nationality: String = "Indian",
    val rightArmedBowl: Boolean = false,
    val rightHandedBat: Boolean = false,
    val bowlingStyle: String = "",
    var position: String = "",
    var content: String = "",
    var teamAbbreviation: String = ""
): Serializable {
    /**
     * copy() re-runs init, so a copied imgProfile is replaced; the default id gives "-1.png".
     */
    init {
        // The profile image is always derived from the player id, whatever was passed in.
        imgProfile = "https://static.iplt20.com/players/284/$id.png"
    }
}
