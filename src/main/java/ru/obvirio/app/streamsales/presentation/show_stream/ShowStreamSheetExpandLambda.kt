/*
 * Expands the bottom sheet by launching a coroutine in the receiver scope, because expand()
 * suspends while animating; the call itself returns at once.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Разворачивает нижнюю шторку со списком товаров.
 */
@ExperimentalMaterialApi
internal fun CoroutineScope.expandBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    launch { bottomSheetScaffoldState.bottomSheetState.expand() }
}
