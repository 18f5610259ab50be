/*
 * Holds one team's standings row: matches, wins, losses, net run rate and points.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep

@Keep
data class TableItem(
    val teamName: String,
    val totalMatch: Int,
    val won: Int,
    val lost: Int,
    val netRunRate: Float,
    val points: Int
)
