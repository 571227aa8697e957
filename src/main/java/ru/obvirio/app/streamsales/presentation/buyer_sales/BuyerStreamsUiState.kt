package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.streamsales.domain.entities.StreamItem

/**
 * What the buyer's streams screen shows: the pages of streams of one status.
 */
sealed class BuyerStreamsUiState {
    data class Streams(val streams: Flow<PagingData<StreamItem>>) : BuyerStreamsUiState()
}
