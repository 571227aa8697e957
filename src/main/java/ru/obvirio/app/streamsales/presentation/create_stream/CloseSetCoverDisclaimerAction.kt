/*
 * Click handler that hides the cover-setup disclaimer: it records the dismissal in the view
 * model's preferences, then stores and publishes a cover state with showDisclaimer off.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

class CloseSetCoverDisclaimerAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.preferences.setCoverDisclaimerClosed()
        val coverState = viewModel.coverState
        val nextState = coverState.copy(showDisclaimer = false)
            .also { viewModel.coverState = it }
        viewModel.setUiState(nextState)
    }

}
