/*
 * Ban record read by Gson; the JSON key subTitle fills reason, and banType maps onto
 * BanFragment.BanType.
 */
package ru.obvirio.app.bargain.domain.entities

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.ban.presentation.BanFragment

data class Ban(
    val id: Long,
    @SerializedName("banType") val banType: BanFragment.BanType,
    val title: String,
    val timeToEndBan: Long,
    val description: String,
    @SerializedName("subTitle") val reason: String?,
)
