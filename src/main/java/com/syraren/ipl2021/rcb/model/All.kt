/*
 * Holds a list of Player records as a single data value.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep

@Keep
data class All(val players: List<Player>)
