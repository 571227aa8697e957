/*
 * Switches to the selected-products tab: it sets isSelectedTab and then publishes the view model's
 * stored selection as the UI state.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

internal class SelectedTabClickRef(private val viewModel: CreateStreamViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectProducts = viewModel.selectProducts.copy(isSelectedTab = true)
        viewModel.setUiState(viewModel.selectProducts)
    }
}
