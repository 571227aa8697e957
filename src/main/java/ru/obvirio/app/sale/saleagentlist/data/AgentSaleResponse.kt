/*
 * Describes one agent sale record as Gson reads it from JSON, holding contract data, an optional
 * nested order and three money amounts.
 */
package ru.obvirio.app.sale.saleagentlist.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.core.data.responses.SaleResponse

/**
 * The SerializedName keys match the property names one to one. Every field except id is nullable,
 * and the amounts use BigDecimal so decimal values stay exact.
 */
data class AgentSaleResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("numberContract")
    val numberContract: String?,
    @SerializedName("paymentDetails")
    val paymentDetails: String?,
    @SerializedName("dateContract")
    val dateContract: Long?,
    @SerializedName("order")
    val order: SaleResponse?,
    @SerializedName("cleaningAmount")
    val cleaningAmount: BigDecimal?,
    @SerializedName("defectsDiscountAmount")
    val defectsDiscountAmount: BigDecimal?,
    @SerializedName("paymentAmount")
    val paymentAmount: BigDecimal?
)
