/*
 * A comment's translated text as Gson parses it; text may be null.
 */
package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName

class CommentTranslatedDTO(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("text")
    val text: String? = null
)
