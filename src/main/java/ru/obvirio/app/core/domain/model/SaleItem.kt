/*
 * Sale item built from a SaleResponse by the secondary constructor, which fills missing required
 * values: text becomes "", flags become false, money becomes BigDecimal.ZERO, and the step and
 * product lists become empty. id and externalId both take the response id. amount is finalAmount
 * or zero, while finalAmount keeps its null. Step times are multiplied by 1000, so 60 seconds
 * becomes 60000. Only the exact tags "<p>" and "</p>" are stripped from comments. The sale's
 * currency is the first item's; with no items, or no currency on that item, defaultCurrency() is
 * used, then an empty Currency().
 */
package ru.obvirio.app.core.domain.model

import java.math.BigDecimal
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.core.data.responses.SaleResponse

/**
 * One sale of the seller as the sales lists show it: its order state, the steps it went through,
 * its products and the money involved.
 */
data class SaleItem(
    val id: Long,
    val externalId: Long,
    val state: String,
    val orderStateSuccess: Boolean,
    val orderStateIcon: String?,
    val stateList: List<State>,
    val products: List<Product>,
    val orderStateTitle: String?,
    val finalAmount: BigDecimal?,
    val clearAmount: BigDecimal,
    val amount: BigDecimal,
    val sellerReceivesAmount: BigDecimal,
    val agentReportConfirmed: Boolean?,
    val deliveryInfo: String?,
    val deliveryDescription: String?,
    val deliveryIcon: String?,
    val trackingUrl: String?,
    val agentReport: SaleResponse.AgentReportResponse?,
    val currency: Currency
) {

    /**
     * Builds the item from the order response; step times come in seconds and are kept in
     * milliseconds, and the paragraph tags the server wraps comments in are dropped.
     */
    constructor(response: SaleResponse) : this(
        id = response.id,
        externalId = response.id,
        state = response.state ?: "",
        orderStateSuccess = response.orderStateSuccess ?: false,
        orderStateIcon = response.orderStateIcon,
        stateList = response.stateListWrapper?.stateList.orEmpty().map { step ->
            State(
                icon = step.mainIcon ?: "",
                title = step.title ?: "",
                description = step.description,
                time = step.time?.let { it * 1000 },
                comment1 = step.comment1?.replace("<p>", "")?.replace("</p>", ""),
                comment2 = step.comment2?.replace("<p>", "")?.replace("</p>", ""),
                type = step.type ?: "",
                alterIcon = step.alterIcon,
                descriptionTitle = step.descriptionTitle,
                itemIds = step.itemIds,
                itemDescriptions = step.itemDescriptions
            )
        },
        products = response.items.orEmpty().map { item ->
            Product(
                id = item.id,
                externalId = item.productId,
                image = item.image,
                brandName = item.brandName,
                price = item.price,
                size = item.size?.value,
                count = item.count,
                clearPrice = item.clearPrice ?: BigDecimal.ZERO,
                expertises = item.expertises?.map { Product.Expertise(it.id, it.cleaningPrice, it.comment) },
                itemComment = item.comment,
                metadata = item.metadata?.let { Product.Metadata(it.priceDescription, it.status, it.isGreen) },
                currency = item.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
            )
        },
        orderStateTitle = response.orderStateTitle,
        finalAmount = response.finalAmount,
        clearAmount = response.clearAmount ?: BigDecimal.ZERO,
        amount = response.finalAmount ?: BigDecimal.ZERO,
        sellerReceivesAmount = response.sellerReceivesAmount ?: BigDecimal.ZERO,
        agentReportConfirmed = response.agentReportConfirmed,
        deliveryInfo = response.deliveryInfo,
        deliveryDescription = response.deliveryDescription,
        deliveryIcon = response.deliveryIcon,
        trackingUrl = response.trackingUrl,
        agentReport = response.agentReport,
        currency = response.items?.firstOrNull()?.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
    )

    /**
     * One step of the order's step chain; time is in milliseconds.
     */
    data class State(
        val icon: String,
        val title: String,
        val description: String?,
        val time: Long?,
        val comment1: String?,
        val comment2: String?,
        val type: String,
        val alterIcon: String?,
        val descriptionTitle: String?,
        val itemIds: List<Long>?,
        val itemDescriptions: Map<String, String>?
    )

    /**
     * One product of the sale; externalId is the product's own id.
     */
    data class Product(
        val id: Long,
        val externalId: Long,
        val image: String?,
        val brandName: String?,
        val price: BigDecimal?,
        val size: String?,
        val count: Int,
        val clearPrice: BigDecimal,
        val expertises: List<Expertise>?,
        val itemComment: String?,
        val metadata: Metadata?,
        val currency: Currency
    ) {
        // One expertise on a sale product, copied field for field from the response item's
        // expertise list; cleaningPrice and comment may be null. Unlike stateList and products, a
        // missing expertise list is not replaced: Product.expertises stays null, as metadata does,
        // so readers must check for null rather than for an empty list.
        data class Expertise(
            val id: Long,
            val cleaningPrice: BigDecimal?,
            val comment: String?
        )

        /**
         * The price line the server words for this product, and whether it reads as good news.
         */
        data class Metadata(
            val text: String?,
            val status: String?,
            val isPositive: Boolean?
        )
    }
}
