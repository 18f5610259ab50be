/*
 * Wraps a list of Content entries, which is empty when none are given.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep

@Keep
data class PlayerResponse(
    val content: List<Content> = listOf()
) {
}
