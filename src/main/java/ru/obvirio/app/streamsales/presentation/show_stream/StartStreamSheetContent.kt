/*
 * Fills the stream screen's bottom sheet with the product list. Products come from the live-stream
 * UI state, the sheet is expanded through expandBottomSheet in the given scope, and product clicks
 * go to viewModel.onProductClick.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Содержимое нижней шторки трансляции со списком товаров.
 */
@ExperimentalMaterialApi
@Composable
internal fun ColumnScope.StartStreamSheetContent(
    uiState: ShowStreamUiState,
    viewModel: ShowStreamViewModel,
    scope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // The cast requires uiState to be ShowStreamUiState.LiveStream; any other state throws
        // ClassCastException here.
        ShowStreamProductList(
            (uiState as ShowStreamUiState.LiveStream).products,
            { scope.expandBottomSheet(bottomSheetScaffoldState) },
            viewModel::onProductClick,
        )
    }
}
