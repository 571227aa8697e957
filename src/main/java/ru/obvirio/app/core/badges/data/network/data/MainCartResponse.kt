package ru.obvirio.app.core.badges.data.network.data

import com.google.gson.annotations.SerializedName

/**
 * The cart reduced to what its counter needs: the items of each seller's group.
 */
data class MainCartResponse(
    @SerializedName("groups") val groups: List<MainGroupResponse>?,
) {
    data class MainGroupResponse(
        @SerializedName("items") val items: List<MainCartItemResponse>,
    ) {
        data class MainCartItemResponse(
            @SerializedName("id") val id: Long,
            @SerializedName("count") val count: Int?,
        )
    }
}
