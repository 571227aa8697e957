/*
 * States the play screen draws: a loaded stream with its products, author and flags, an error
 * message, or loading; LiveStream and Error always report isLoading false.
 */
package ru.obvirio.app.streamsales.presentation.play_stream

import ru.obvirio.app.streamsales.domain.entities.Product
import ru.obvirio.app.streamsales.domain.entities.StreamUser

sealed class PlayStreamUiState(
    val isLoading: Boolean,
) {
    data class LiveStream(
        val products: List<Product>,
        val user: StreamUser,
        val watchersCount: Int,
        val isLive: Boolean,
        val isOwner: Boolean,
        val canSubscribe: Boolean,
    ) : PlayStreamUiState(isLoading = false)

    data class Error(val message: String) : PlayStreamUiState(isLoading = false)

    class Loading(isLoading: Boolean) : PlayStreamUiState(isLoading = isLoading) {
        companion object {
            /**
             * One shared instance; Loading is not a data class, so equality is by identity.
             */
            val LOADING = Loading(true)
        }
    }
}
