package ru.obvirio.app.streamsales.domain.entities

import java.util.Date
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO

/**
 * One stream with its products; resourceURI names the video once the stream has gone live.
 */
data class StreamDetailed(
    val id: Long,
    val status: StreamDetailedResponseDTO.Status,
    val title: String,
    val description: String,
    val date: Date,
    val canDelete: Boolean,
    val canUpdate: Boolean,
    val canStart: Boolean,
    val isSubscribed: Boolean,
    val user: StreamUser,
    val cover: StreamDetailedResponseDTO.Cover,
    val products: List<Product>,
    val resourceURI: String?,
)
