package ru.obvirio.app.streamsales.domain.entities

import java.util.Date
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamProductBrandDTO

/**
 * A stream as listed; startingDate is null for a stream that started at once.
 */
data class StreamItem(
    val author: StreamUser,
    val brands: List<StreamProductBrandDTO>,
    val canDelete: Boolean,
    val canUpdate: Boolean,
    val cover: StreamItemDTO.Cover,
    val description: String,
    val id: Long,
    val isSubscribed: Boolean,
    val productsTotalCount: Int,
    val startingDate: Date?,
    val status: StreamItemDTO.Status,
    val title: String,
)
