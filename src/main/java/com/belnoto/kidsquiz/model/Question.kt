/*
 * Holds a question's text, image URL, answer strings and the correct answer as a string.
 */
package com.belnoto.kidsquiz.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class Question(
    var text: String = "",
    var imgUrl: String = "",
    var answers: MutableList<String> = mutableListOf(),
    var correctAns: String = ""
) : Serializable
