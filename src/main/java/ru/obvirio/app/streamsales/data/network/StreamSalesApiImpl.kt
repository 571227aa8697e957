/*
 * Adapts the Caller's network calls to the StreamSalesApi domain interface. Each method forwards
 * its arguments to one Caller method and maps the returned Result through a lambda that takes the
 * response's data with !!, so null data reaching that lambda throws NullPointerException. Create
 * and update first build a StreamCreateOrUpdateBody, formatting the start date with
 * createDateFormat.
 */
package ru.obvirio.app.streamsales.data.network

import java.util.Date
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.streamsales.data.network.dto.StreamCreateOrUpdateBody
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.domain.StreamSalesApi

@PerStream
class StreamSalesApiImpl(private val caller: Caller) : StreamSalesApi {

    override suspend fun deleteStream(id: Long) = caller.deleteStream(id).map { it.data!! }
    override suspend fun getStream(id: Long) = caller.getStream(id).map { it.data!! }
    /**
     * The domain name getUser is served by the Caller's getAccount endpoint.
     */
    override suspend fun getUser() = caller.getAccount().map { it.data!! }
    override suspend fun startStream(id: Long, status: String) = caller.startStream(id, status).map { it.data!! }
    override suspend fun finishStream(id: Long) = caller.finishStream(id).map { it.data!! }
    override suspend fun getProducts(
        filters: Map<String, String>, page: Int, pageSize: Int
    ) = caller.productList(filters, page, pageSize).map { it.data!! }

    override suspend fun subscribeStream(id: Long) =
        caller.subscribeStream(id).map { it.data!! }

    /**
     * The Caller takes page and pageSize first, so the arguments are reordered here; ids may be
     * null and is passed through unchanged.
     */
    override suspend fun streams(
        statuses: List<String>, ids: List<Long>?, page: Int, pageSize: Int
    ) = caller.streams(page, pageSize, statuses, ids).map { it.data!! }

    override suspend fun updateStream(
        id: Long,
        date: Date?,
        title: String,
        description: String,
        cover: StreamDetailedResponseDTO.Cover,
        products: List<Long>
    ): Result<StreamDetailedResponseDTO> {
        // A null date is sent as an empty startingDate string rather than omitted; a set date is
        // formatted in UTC.
        val dateString = date?.let { createDateFormat().format(it) }.orEmpty()
        // Only the cover's value goes into the body, not the Cover object itself.
        return caller.updateStream(id, StreamCreateOrUpdateBody(
            cover = cover.value,
            description = description,
            startingDate = dateString,
            title = title,
            productIds = products
        )).map { it.data!! }
    }

    override suspend fun createStream(
        date: Date?,
        title: String,
        description: String,
        cover: StreamDetailedResponseDTO.Cover,
        products: List<Long>
    ): Result<StreamDetailedResponseDTO> {
        // Same startingDate rule as updateStream: an empty string when date is null.
        val dateString = date?.let { createDateFormat().format(it) }.orEmpty()
        // Unlike updateStream, no id is sent; the body fields are otherwise built the same way.
        return caller.createStream(StreamCreateOrUpdateBody(
            cover = cover.value,
            description = description,
            startingDate = dateString,
            title = title,
            productIds = products
        )).map { it.data!! }
    }

    /**
     * As in streams, page and pageSize move ahead of the items list for the Caller.
     */
    override suspend fun myStreams(
        items: List<String>, page: Int, pageSize: Int
    ) = caller.myStreams(page, pageSize, items).map { it.data!! }

}
