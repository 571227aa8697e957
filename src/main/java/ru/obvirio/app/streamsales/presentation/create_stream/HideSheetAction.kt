/*
 * Wraps a bottom sheet so callers can close it from a coroutine.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.material.ModalBottomSheetState

internal class HideSheetAction(
  private val sheetState: ModalBottomSheetState
) {
  suspend fun run() {
    sheetState.hide()
  }
}
