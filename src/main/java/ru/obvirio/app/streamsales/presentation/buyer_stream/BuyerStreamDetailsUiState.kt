package ru.obvirio.app.streamsales.presentation.buyer_stream

import ru.obvirio.app.streamsales.domain.entities.StreamDetailed

/**
 * The stream's details screen: loading, failed, or the stream with the one action the viewer has.
 */
sealed class BuyerStreamDetailsUiState {
    object Loading : BuyerStreamDetailsUiState()

    data class Error(val message: String) : BuyerStreamDetailsUiState()

    /**
     * With no action the button only tells, as after subscribing.
     */
    data class StreamDetails(
        val stream: StreamDetailed,
        val title: String,
        val buttonText: String,
        val action: (() -> Any?)?,
    ) : BuyerStreamDetailsUiState()
}
