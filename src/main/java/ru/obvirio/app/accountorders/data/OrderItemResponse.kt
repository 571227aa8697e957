/*
 * Holds one order line item as Gson reads it from JSON, with prices as BigDecimal to keep exact
 * amounts; absent keys leave ids at 0 and nullable fields null.
 */
package ru.obvirio.app.accountorders.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class OrderItemResponse {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("productId")
    private var productId: Long = 0

    /**
     * Gson does not enforce these lateinit fields, so a missing key leaves them unset and reading
     * them throws.
     */
    @SerializedName("productName")
    private lateinit var productName: String

    @SerializedName("brandName")
    private lateinit var brandName: String

    @SerializedName("productPrice")
    private lateinit var productPrice: BigDecimal

    @SerializedName("productSize")
    private var productSize: String? = null

    @SerializedName("imageUrl")
    private var imageUrl: String? = null

    @SerializedName("deliveryCost")
    private var deliveryCost: BigDecimal? = null

    @SerializedName("state")
    private var state: String? = null

}
