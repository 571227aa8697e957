/*
 * Gson maps a top-users JSON reply onto these classes by their SerializedName keys: the id key
 * fills token, next to a hit total and a list of user entries.
 */
package ru.obvirio.app.search.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TopUsersResponse(
    @SerializedName("id") val token: String,
    @SerializedName("totalHits") val totalHits: Int,
    @SerializedName("values") val values: List<Item>
) {
    /**
     * nickname and avatar may be null, and the products_total key fills productsCount.
     */
    @StabilityInferred(parameters = 0)
    data class Item(
        @SerializedName("id") val id: Long,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("avatar_path") val avatar: String?,
        @SerializedName("user_type") val userType: String,
        @SerializedName("products_total") val productsCount: Int
    )
}
