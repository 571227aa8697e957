/*
 * Holds a product description parsed by Gson. Only the text is readable outside, because id and
 * product stay private.
 */
package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName

class ProductTranslatedDTO {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("product")
    private lateinit var product: Product

    @SerializedName("description")
    lateinit var text: String

    data class Product(
            @SerializedName("id")
            private val id: Long
    )
}
