/*
 * Gson-mapped single-stream response that pairs the detailed stream with a nullable list of author
 * bans whose entries may themselves be null.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName
import io.swagger.client.models.UserBanDTO

data class OneStreamResponseDTO(
    @SerializedName("authorBan") val authorBan: List<UserBanDTO?>?,
    @SerializedName("stream") val stream: StreamDetailedResponseDTO,
)
