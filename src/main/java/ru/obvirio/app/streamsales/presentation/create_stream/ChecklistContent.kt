/*
 * Renders the checklist screen state as stream options. Each option click goes to its view model
 * handler, and four values are read from the checklist state.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ChecklistContent(
    private val uiState: CreateStreamUiState,
    private val viewModel: CreateStreamViewModel,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(values: PaddingValues) {
        // This cast throws ClassCastException during composition for any other state subtype, so
        // build this only for Checklist states.
        uiState as CreateStreamUiState.Checklist
        // Arguments are positional, so their order must match StreamOptions' parameter order.
        StreamOptions(
            viewModel::onProductsClick,
            viewModel::onCommonInfoClick,
            viewModel::onCoverClick,
            viewModel::onDateTimeClick,
            viewModel::onPromocodeClick,
            uiState.b,
            uiState.c,
            uiState.d,
            uiState.e,
        )
    }
}
