package ru.obvirio.app.streamsales.domain

import io.swagger.client.models.PageOfProductDTO
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.streamsales.data.network.dto.MyStreamsListDTO
import ru.obvirio.app.streamsales.data.network.dto.PageOfStreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import java.util.Date

/**
 * Every call wraps its outcome in Result, and callers branch on Success and Error.
 */
interface StreamSalesApi {

    suspend fun deleteStream(id: Long): Result<Long>

    suspend fun getStream(id: Long): Result<StreamDetailedResponseDTO>

    suspend fun getUser(): Result<AccountResponse>

    suspend fun startStream(id: Long, status: String): Result<StreamDetailedResponseDTO>

    suspend fun finishStream(id: Long): Result<StreamDetailedResponseDTO>

    /**
     * page and pageSize choose the slice of the seller's catalog products that filters select.
     */
    suspend fun getProducts(filters: Map<String, String>, page: Int, pageSize: Int): Result<PageOfProductDTO>

    suspend fun subscribeStream(id: Long): Result<Boolean>

    /**
     * Both filters are lists, so one call can ask for several statuses across several authors. With
     * no ids, streams of every author come back.
     */
    suspend fun streams(statuses: List<String>, ids: List<Long>?, page: Int, pageSize: Int): Result<PageOfStreamItemDTO>

    suspend fun updateStream(
        id: Long,
        date: Date?,
        title: String,
        description: String,
        cover: StreamDetailedResponseDTO.Cover,
        products: List<Long>
    ): Result<StreamDetailedResponseDTO>

    suspend fun createStream(
        date: Date?,
        title: String,
        description: String,
        cover: StreamDetailedResponseDTO.Cover,
        products: List<Long>
    ): Result<StreamDetailedResponseDTO>

    suspend fun myStreams(items: List<String>, page: Int, pageSize: Int): Result<MyStreamsListDTO>
}
