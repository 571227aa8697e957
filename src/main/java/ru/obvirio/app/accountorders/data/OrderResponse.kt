/*
 * Describes the JSON body of one order as Kotlin classes that Gson fills by matching each
 * @SerializedName key to a constructor property. The top-level class holds order-wide data (state,
 * times, BigDecimal amounts, delivery text, seller, items, step chain), and each nested class
 * models one sub-object. Many properties are renamed against their keys, such as finalAmount to
 * totalSum and orderId to agentReportId, so readers must use the Kotlin names. Nothing here
 * validates or computes anything; values pass through as parsed.
 */
package ru.obvirio.app.accountorders.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.core.data.responses.NotificationResponseV2

/**
 * Nullable properties take a missing or null key. The address is read from sellerCounterparty or
 * deliveryAddressEndpoint; if the JSON carries more than one of those names, Gson keeps the value
 * it reads last. The step list sits one level down, inside stateListWrapper.
 */
class OrderResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("state") val state: String,
        @SerializedName("orderStateIcon") val stateIcon: String?,
        @SerializedName("orderStateTitle") val stateName: String?,
        @SerializedName("stateTime") val stateTime: Long,
        @SerializedName("finalAmount") val totalSum: BigDecimal,
        @SerializedName("clearAmount") val clearSum: BigDecimal?,
        @SerializedName("deliveryIcon") val deliveryIcon: String?,
        @SerializedName("deliveryInfo") val deliveryInfo: String?,
        @SerializedName("deliveryDescription") val deliveryDescription: String?,
        @SerializedName("seller") val seller: Seller?,
        @SerializedName("orderId") val agentReportId: Long?,
        @SerializedName("agentReportConfirmed") val agentReportConfirmed: Boolean?,
        @SerializedName(value = "sellerCounterparty", alternate = ["deliveryAddressEndpoint"]) val address: AddressEndpointResponse,
        @SerializedName("items") val items: List<Item>?,
        @SerializedName("orderStepChain") val stateListWrapper: StateListWrapper,
        @SerializedName("trackingUrl") val trackingUrl: String?,
        @SerializedName("notification") val notification: NotificationResponseV2? = null,
) {
    /**
     * Contact block of an order endpoint, in which patronymicName lands in middleName and the
     * nested address comes from either physAddress or address.
     */
    data class AddressEndpointResponse(
            @SerializedName("id") val id: Long,
            @SerializedName("firstName") val firstName: String,
            @SerializedName("patronymicName") val middleName: String?,
            @SerializedName("lastName") val lastName: String,
            @SerializedName("phone") val phone: String,
            @SerializedName("physAddress", alternate = ["address"]) val address: AddressResponse,
    )

    /**
     * Postal address whose string fields are all declared non-null, unlike most fields of the
     * order itself.
     */
    data class AddressResponse(
            @SerializedName("id") val id: Long,
            @SerializedName("zipCode") val zipCode: String,
            @SerializedName("country") val country: String,
            @SerializedName("region") val region: String,
            @SerializedName("city") val city: String,
            @SerializedName("address") val address: String,
    )

    /**
     * Seller summary, with avatarPath mapped to avatar and isPro read as a plain Boolean.
     */
    data class Seller(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
            @SerializedName("avatarPath") val avatar: String?,
            @SerializedName("nickname") val nickname: String,
            @SerializedName("isPro") val isPro: Boolean
    )

    /**
     * One order line: amount maps to price and description to comment, while size is the chosen
     * Size and availableSizes lists alternatives in the same shape.
     */
    data class Item(
            @SerializedName("id") val id: Long,
            @SerializedName("productId") val productId: Long,
            @SerializedName("imageUrl") val image: String?,
            @SerializedName("brandName") val brandName: String,
            @SerializedName("productName") val productName: String,
            @SerializedName("productCondition") val productCondition: String,
            @SerializedName("size") val size: Size,
            @SerializedName("availableSizes") val availableSizes: List<Size>?,
            @SerializedName("amount") val price: BigDecimal,
            @SerializedName("count") val count: Int,
            @SerializedName("expertises") val expertise: List<ExpertiseResponse>?,
            @SerializedName("description") val comment: String?,
            @SerializedName("metadata") val metadata: MetadataResponse?,
    ) {
        // Expertise result per item, where defectComment maps to comment and discount may be
        // absent.
        data class ExpertiseResponse(
                @SerializedName("id") val id: Long,
                @SerializedName("discount") val discount: Float?,
                @SerializedName("defectComment") val comment: String?,
        )

        // Display metadata for an item, where positiveCase maps to isGreen.
        data class MetadataResponse(
                @SerializedName("priceDescription") val priceDescription: String?,
                @SerializedName("status") val status: String?,
                @SerializedName("positiveCase") val isGreen: Boolean?,
        )
    }

    /**
     * Size as an id plus its display value, shared by an item's chosen size and its
     * availableSizes.
     */
    data class Size(
            @SerializedName("id") val id: Long,
            @SerializedName("value") val value: String,
    )

    /**
     * Wrapper needed because the JSON nests the steps array under orderStepChain.steps; stateList
     * is null when steps is absent.
     */
    data class StateListWrapper(
            @SerializedName("steps") val stateList: List<State>?,
    )

    /**
     * One step of the order chain, where message and temporaryMessage map to comment1 and
     * comment2, typeIcon to mainIcon, and warningIcon to alterIcon. The itemDescriptions keys are
     * strings because JSON object keys always are.
     */
    data class State(
            @SerializedName("type") val type: String,
            @SerializedName("title") val title: String,
            @SerializedName("typeIcon") val mainIcon: String,
            @SerializedName("message") val comment1: String?,
            @SerializedName("temporaryMessage") val comment2: String?,
            @SerializedName("time") val time: Long?,
            @SerializedName("description") val description: String?,
            @SerializedName("descriptionTitle") val descriptionTitle: String?,
            @SerializedName("descriptionItemIds") val itemIds: List<Long>?,
            @SerializedName("itemDescriptions") val itemDescriptions: Map<String, String>?,
            @SerializedName("warningIcon") val alterIcon: String?,
    )
}
