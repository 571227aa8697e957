package ru.obvirio.app.stories.data

import com.google.gson.annotations.SerializedName

/**
 * A tag on a story slide: a product (type PRODUCT, with its id and prices) or a link, placed at x
 * and y in percent of the slide's size.
 */
class TagDTO(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("x")
    val x: Float? = null,
    @SerializedName("y")
    val y: Float? = null,
    @SerializedName("productId")
    val productId: Long? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("oldPrice")
    val oldPrice: Double? = null
)
