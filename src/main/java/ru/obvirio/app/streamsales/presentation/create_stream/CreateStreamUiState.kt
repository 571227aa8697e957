package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.paging.PagingData
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.StreamUser

/**
 * The steps of creating or editing a stream; only Loading shows the loader.
 */
sealed class CreateStreamUiState(val isLoading: Boolean = false) {

    object Loading : CreateStreamUiState(true)

    data class Error(val errorMessage: String) : CreateStreamUiState()

    /** What a new stream still lacks; it can be created once isReady. */
    data class Checklist(
        val hasTitle: Boolean = false,
        val hasProducts: Boolean = false,
        val hasCover: Boolean = false,
        val hasDescription: Boolean = false,
        val hasDateTime: Boolean = false,
        val isReady: Boolean = false,
    ) : CreateStreamUiState()

    /** The seller's published products, count of them in all, and the ones picked (at most 25). */
    data class SelectProducts(
        val count: Int = 0,
        val pagingFlow: Flow<PagingData<Product>> = emptyFlow(),
        val products: List<Product> = emptyList(),
        val selectedIds: List<Long> = emptyList(),
        val isFull: Boolean = false,
        val isEditList: Boolean = false,
    ) : CreateStreamUiState()

    object NoProducts : CreateStreamUiState()

    data class CommonInfo(val title: String, val description: String, val hasTitle: Boolean) : CreateStreamUiState()

    /**
     * Now or later: time is the picked day, timeState the picked hour and minute, date the moment
     * they make; isNowActive tells whether that moment may be chosen.
     */
    data class DateTime(
        val isNow: Boolean,
        val isAvailable: Boolean,
        val date: Date?,
        val time: Long?,
        val timeState: Pair<Int, Int>?,
        val isNowActive: Boolean,
    ) : CreateStreamUiState()

    /** The stream's cover: kindOrdinal is the picked one of the four, null until picked. */
    data class Cover(
        val isAvailable: Boolean,
        val kinds: String,
        val title: String,
        val description: String,
        val user: StreamUser,
        val thumbnails: List<String?>,
        val qty: Int,
        val kindOrdinal: Int?,
        val isEditMode: Boolean,
    ) : CreateStreamUiState()

    /** Editing the stream with this id. */
    data class EditList(val id: Long) : CreateStreamUiState()

    object AnnounceSuccess : CreateStreamUiState()
}
