package ru.obvirio.app.main.data.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.core.data.requests.FilterRequest

/**
 * The server's reading of an app link: what it opens (type), its title, its catalog filter and the
 * object it names (payload, read again as the type's own DTO).
 */
data class ParseLinkResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("filter") val filter: CatalogFilterResponse?,
    @SerializedName("payload") val payload: Any?
) {
    data class CatalogFilterResponse(
        @SerializedName("categoriesIds") val categoriesIds: List<Long>? = null,
        @SerializedName("productIds") val productIds: List<Long>? = null,
        @SerializedName("sellerType") val sellerType: String? = null,
        @SerializedName("isPro") val isPro: Boolean? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("userId") val userId: Long? = null
    ) {
        companion object {
            @JvmStatic
            fun toFilterRequest(filter: CatalogFilterResponse?) = FilterRequest(
                categoriesIds = filter?.categoriesIds,
                productsIds = filter?.productIds,
                isPro = filter?.isPro,
                sellerId = filter?.userId
            )
        }
    }
}
