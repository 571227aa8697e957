/*
 * Maps an attribute offered for a category together with its possible values. Outside code can
 * read only required, values and each value's id, because the other fields are private.
 */
package ru.obvirio.app.publication.data.network

import com.google.gson.annotations.SerializedName

class AvailableAttrsResponse(
    @SerializedName("id") private val id: Long,
    @SerializedName("name") private val name: String,
    @SerializedName("required") val required: Boolean,
    @SerializedName("showFilter") private val showFilter: Boolean,
    @SerializedName("values") val values: List<AttrValueResponse>
) {
    class AttrValueResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("value") private val value: String,
        @SerializedName("icon") private val icon: String?
    )
}
