/*
 * Gson maps a user-history JSON reply onto these classes by their SerializedName keys: the id key
 * fills idString, and values holds the user entries.
 */
package ru.obvirio.app.search.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class UserHistoryResponse(
    @SerializedName("id") val idString: String,
    @SerializedName("values") val values: List<Item>
) {

    /**
     * Uses the same keys as the top-users entry, but products_total fills count here.
     */
    @StabilityInferred(parameters = 0)
    data class Item(
        @SerializedName("id") val id: Long,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("avatar_path") val avatar: String?,
        @SerializedName("user_type") val userType: String,
        @SerializedName("products_total") val count: Int
    ) {

        class Type
    }
}
