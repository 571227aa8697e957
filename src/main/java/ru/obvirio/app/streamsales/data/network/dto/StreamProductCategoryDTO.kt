/*
 * Network category record; toProduct copies its id and title into a BargainCategory.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

data class StreamProductCategoryDTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String
) {
}
