package ru.obvirio.app.streamsales.domain

import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamItemsPaginatedDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamResponseDto
import ru.obvirio.app.streamsales.data.network.dto.StreamSalesInfoDtoResponse
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamsByStatusDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamsPaginatedDTO
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * Every call wraps its outcome in Result, and callers branch on Success and Error.
 */
interface StreamSalesApi {

    suspend fun getStreamSalesInfo():
        Result<StreamSalesInfoDtoResponse>

    suspend fun getStream(
        streamId: Long,
    ): Result<StreamDetailedResponseDTO>

    suspend fun getStreamDetails(id: Long): Result<StreamDetailedResponseDTO>

    /**
     * page and size choose the slice. params keeps insertion order and may carry null values.
     */
    suspend fun getStreamsPage(
        params: LinkedHashMap<String, Any?>,
        page: Int,
        size: Int,
    ): Result<StreamsPaginatedDTO>

    /**
     * Both filters are lists, so one call can ask for several statuses across several ids. Ids may
     * be null.
     */
    suspend fun getStreamsByStatus(
        streamStatus: List<StreamStatusDTO>,
        streamId: List<Long?>,
        page: Int,
        size: Int
    ): Result<StreamsByStatusDTO>

    suspend fun getStreamItemsPage(
        status: ArrayList<StreamItemDTO.Status>,
        page: Int,
        size: Int,
    ): Result<StreamItemsPaginatedDTO>

    suspend fun changeStreamStatus(
        id: Long,
        status: String,
    ): Result<StreamResponseDto>

    suspend fun cancelStream(
        id: Long,
    ): Result<StreamResponseDto>

    suspend fun deleteStream(
        id: Long,
    ): Result<StreamResponseDto>

    /**
     * Unlike updateStream, which yields Unit, this call yields a Long on success.
     */
    suspend fun createStream(
        date: Date,
        title: String,
    	description: String,
        kind: StreamDetailedResponseDTO.Cover,
        items: List<Long>,
    ): Result<Long>

    suspend fun updateStream(
        streamId: Long,
        date: Date,
        title: String,
        description: String,
        kind: StreamDetailedResponseDTO.Cover,
        items: List<Long>,
    ): Result<Unit>
}
