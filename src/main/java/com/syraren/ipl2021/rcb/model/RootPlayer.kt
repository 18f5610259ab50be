/*
 * Wraps a list of players in one top-level holder object.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep

@Keep
data class RootPlayer (
    val players:List<Player>
)
