/*
 * Holds the text of one answer choice and whether it is the correct one.
 */
package com.belnoto.kidsquiz.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Answer(
    val text: String = "",
    val isCorrect: Boolean = false
) : Serializable
