/*
 * Declares the suspend calls the stream sales features make to the server; each one returns a
 * Result instead of a bare value. Failed results are read by errorMessage and banReason in
 * ResultErrors. Creating and updating a stream take the same fields, and update adds the stream id
 * first.
 */
package ru.obvirio.app.streamsales.domain

import io.swagger.client.models.PageOfProduct
import java.util.Date
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.entities.MyStreams
import ru.obvirio.app.streamsales.domain.entities.PageOfStreamItems
import ru.obvirio.app.streamsales.domain.entities.StreamDetailed
import ru.obvirio.app.streamsales.domain.entities.StreamUser

/**
 * The stream sales server calls, mapped to domain entities.
 */
interface StreamSalesRepository {

    /**
     * The statuses come in as plain strings here, while myStreams takes StreamStatusDTO values.
     */
    suspend fun streams(status: List<String>, authors: List<Long>?, page: Int, pageSize: Int): Result<PageOfStreamItems>

    suspend fun subscribeStream(id: Long): Result<Boolean>

    suspend fun deleteStream(id: Long): Result<Long>

    suspend fun getUser(): Result<StreamUser>

    suspend fun startStream(id: Long, status: String): Result<StreamDetailed>

    suspend fun finishStream(id: Long): Result<StreamDetailed>

    suspend fun getStream(id: Long): Result<StreamDetailed>

    suspend fun getProducts(map: Map<String, String>, page: Int, itemsPerPage: Int): Result<PageOfProduct>

    /**
     * coverNumber counts the covers from 0.
     */
    suspend fun createStream(date: Date?, description: String, subDescription: String, coverNumber: Int, tagList: List<Long>): Result<StreamDetailed>

    suspend fun myStreams(listStatusStreams: List<StreamStatusDTO>): Result<MyStreams>

    /**
     * The parameters match createStream's in order after streamId, so callers building both
     * requests can pass the same values.
     */
    suspend fun updateStream(
        streamId: Long,
        date: Date?,
        description: String,
        subDescription: String,
        coverNumber: Int,
        tagList: List<Long>,
    ): Result<StreamDetailed>
}
