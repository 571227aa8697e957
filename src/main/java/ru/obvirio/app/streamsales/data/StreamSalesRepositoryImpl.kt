/*
 * Adapts the stream-sales API to the domain repository. Each method forwards its arguments to
 * StreamSalesApi and uses Result.map to turn the DTO in the returned Result into a domain entity.
 * No state is held besides the api reference, so calls need no order. Cover choices arrive as
 * zero-based numbers and become Cover enum constants before the request.
 */
package ru.obvirio.app.streamsales.data

import java.util.Date
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.domain.StreamSalesApi
import ru.obvirio.app.streamsales.domain.StreamSalesRepository
import ru.obvirio.app.streamsales.domain.entities.MyStreams
import ru.obvirio.app.streamsales.domain.entities.StreamUser

@PerStream
class StreamSalesRepositoryImpl(private val api: StreamSalesApi) : StreamSalesRepository {

    override suspend fun streams(status: List<String>, authors: List<Long>?, page: Int, pageSize: Int) =
        api.streams(status, authors, page, pageSize).map { it.toPageOfStreamItems() }

    override suspend fun subscribeStream(id: Long) = api.subscribeStream(id)

    override suspend fun deleteStream(id: Long) = api.deleteStream(id)

    /**
     * The avatar path becomes a full URL through ImageLoader only when it is present, otherwise it
     * stays null. The last StreamUser argument is always an empty string.
     */
    override suspend fun getUser() =
        api.getUser().map { StreamUser(it.id, it.avatarPath?.let { path -> ImageLoader.getImageUrl(path) }, it.nickname, "") }

    override suspend fun startStream(id: Long, status: String) =
        api.startStream(id, status).map { it.toStreamDetailed() }

    override suspend fun finishStream(id: Long) = api.finishStream(id).map { it.toStreamDetailed() }

    override suspend fun getStream(id: Long) = api.getStream(id).map { it.toStreamDetailed() }

    override suspend fun getProducts(map: Map<String, String>, page: Int, itemsPerPage: Int) =
        api.getProducts(map, page, itemsPerPage).map { it.toPageOfProduct() }

    /**
     * coverNumber is zero-based, so 0 becomes COVER_1 and 2 becomes COVER_3. Enum valueOf throws
     * IllegalArgumentException when the built name matches no constant, for example when the
     * number is negative.
     */
    override suspend fun createStream(
        date: Date?,
        description: String,
        subDescription: String,
        coverNumber: Int,
        tagList: List<Long>,
    ) = api.createStream(date, description, subDescription, StreamDetailedResponseDTO.Cover.valueOf("COVER_${coverNumber + 1}"), tagList)
        .map { it.toStreamDetailed() }

    /**
     * Only page 0 with up to 100 items is requested. A missing list becomes empty, while missing
     * available or unavailable info stays null.
     */
    override suspend fun myStreams(listStatusStreams: List<StreamStatusDTO>) =
        api.myStreams(listStatusStreams.map { it.value }, page = 0, pageSize = 100)
            .map {
                MyStreams(
                    it.list?.items?.map { item -> item.toStreamItem() } ?: emptyList(),
                    it.available?.toStreamSalesAvailableInfo(),
                    it.unavailable?.toStreamSalesUnavailableInfo()
                )
            }

    /**
     * The cover is built as in createStream, so the same zero-based rule applies.
     */
    override suspend fun updateStream(
        streamId: Long,
        date: Date?,
        description: String,
        subDescription: String,
        coverNumber: Int,
        tagList: List<Long>,
    ) =
        api.updateStream(
            streamId,
            date,
            description,
            subDescription,
            cover = StreamDetailedResponseDTO.Cover.valueOf("COVER_${coverNumber + 1}"),
            tagList
        ).map { it.toStreamDetailed() }
}
