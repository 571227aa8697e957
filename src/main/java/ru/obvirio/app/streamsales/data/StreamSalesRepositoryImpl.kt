package ru.obvirio.app.streamsales.data

import java.util.Date
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.di.PerStream
import ru.obvirio.app.streamsales.domain.StreamSalesApi
import ru.obvirio.app.streamsales.domain.StreamSalesRepository

/**
 * One instance exists per PerStream scope.
 */
@PerStream
class StreamSalesRepositoryImpl(private val api: StreamSalesApi) : StreamSalesRepository {

    override suspend fun streams(status: List<String>, auction: List<String>, page: Int, pageSize: Int) =
        api.getStreamsByStatus(status, auction, page, pageSize).map(StreamsPageMapper(Mapper()))

    override suspend fun subscribeStream(id: Long) = api.subscribeStream(id)

    override suspend fun deleteStream(id: Long) = api.deleteStream(id).map(StreamDetailsDto.Mapper2(Mapper()))

    override suspend fun getUser() = api.getStreamSalesInfo().map(StreamSalesInfoMapper(StreamSalesInfoMapper.PayMethodsMapper()))

    override suspend fun startStream(id: Long, status: String) =
        api.changeStreamStatus(id, status).map(StreamUserApproveRequestDto.Mapper())

    override suspend fun finishStream(id: Long) = api.cancelStream(id).map(AddStreamProductsMapper(Mapper2()))

    override suspend fun getStream(id: Long) = api.getStreamDetails(id).map(Mapper())

    override suspend fun getProducts(map: LinkedHashMap<String, out Any>, page: Int, itemsPerPage: Int) =
        api.getStreamsPage(map, page, itemsPerPage).map(StreamItemsPageDto.Mapper(StreamItemsPageDto.Mapper.ItemMapper()))

    /**
     * coverNumber is zero-based while the Cover constants are numbered from 1, so 0 maps to
     * COVER_1. Cover.valueOf throws IllegalArgumentException when no COVER_n constant matches, so
     * an out-of-range coverNumber fails before any request is made.
     */
    override suspend fun createStream(
        date: Date,
        description: String,
        subDescription: String,
        coverNumber: Int,
        tagList: List<String>,
    ) = api.createStream(date, description, subDescription, StreamDetailedResponseDTO.Cover.valueOf("COVER_${coverNumber + 1}"), tagList)
        .map(AddStreamProductsMapper(Mapper2()))

    /**
     * Requests only page 0 with 100 items, so any streams beyond the first hundred are not
     * returned.
     */
    override suspend fun myStreams(listStatusStreams: List<StreamStatusDTO>) =
        api.getStreamItemsPage(listStatusStreams.map { it.value }, page = 0, pageSize = 100)
            .map(StreamsPageMapper(Mapper()))

    /**
     * Uses the same zero-based cover mapping as createStream, with the same exception when no
     * constant matches.
     */
    override suspend fun updateStream(
        streamId: Long,
        date: Date,
        description: String,
        subDescription: String,
        coverNumber: Int,
        tagList: List<String>,
    ): Result<StreamEditResponse?> =
        api.updateStream(
            streamId,
            date,
            description,
            subDescription,
            cover = StreamDetailedResponseDTO.Cover.valueOf("COVER_${coverNumber + 1}"),
            tagList
        ).map(StreamEditResponse.Mapper())
}
