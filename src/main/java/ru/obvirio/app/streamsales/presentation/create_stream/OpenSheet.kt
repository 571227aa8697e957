/*
 * Suspends until the given modal bottom sheet is shown.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.material.ModalBottomSheetState

private suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
