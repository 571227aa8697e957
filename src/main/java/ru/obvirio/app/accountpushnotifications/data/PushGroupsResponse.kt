package ru.obvirio.app.accountpushnotifications.data

import com.google.gson.annotations.SerializedName

/**
 * One notification group of a channel. enabled is whether the group is on (the switch), isEnabled
 * whether it can be changed; a mandatory group is the channel's main switch.
 */
data class PushGroupsResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("hint") val hint: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("isChecked") var enabled: Boolean?,
    @SerializedName("isEnabled") val isEnabled: Boolean?,
    @SerializedName("mandatory") val mandatory: Boolean?
) {
    val isChecked: Boolean?
        get() = enabled
}
