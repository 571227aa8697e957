package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.media3.ui.PlayerView
import ru.obvirio.app.streamsales.domain.entities.Product

/**
 * The seller's live screen: loading, failed, or live with the stream's products.
 */
sealed class ShowStreamUiState(val isLoading: Boolean) {
    object Loading : ShowStreamUiState(true)

    data class Error(val message: String) : ShowStreamUiState(false)

    data class LiveStream(val products: List<Product>, val player: PlayerView) : ShowStreamUiState(false)
}
