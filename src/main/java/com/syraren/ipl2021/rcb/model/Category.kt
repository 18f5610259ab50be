/*
 * Holds a category's mutable name, thumbnail URL, id and Question list as one serializable value.
 */
package com.syraren.ipl2021.rcb.model

import androidx.annotation.Keep
import com.belnoto.kidsquiz.model.Question
import java.io.Serializable

@Keep
data class Category(var name: String = "",
               val thumbUrl: String = "",
               val id: String = "",
               val questions : List<Question> = ArrayList<Question>()): Serializable {
}
