package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.domain.StreamSalesInteractor
import ru.obvirio.app.streamsales.domain.entities.StreamItem

/**
 * The streams of one status, as the server lists them; a failed load shows as the list's error.
 */
class BuyerStreamsSource(
    private val interactor: StreamSalesInteractor,
    private val status: StreamStatusDTO,
) : PagingSource<Int, StreamItem>() {

    override fun getRefreshKey(state: PagingState<Int, StreamItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StreamItem> = try {
        LoadResult.Page(interactor.getStreams(status).items, null, null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
