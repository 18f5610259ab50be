/*
 * Holds one titled text block with a position, and every field defaults to an empty string.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep

@Keep
data class Content(
    val content: String = "",
    val position: String= "",
    val title: String =""
) {
}
