/*
 * Save handler for the edit list: it does nothing when editList is null. Otherwise it launches
 * updateEditList only if needsUpdate is set, and records the edit-stream analytics event in either
 * case.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SaveEditListAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    private fun saveEditList() {
        val editList = viewModel.editList
        if (editList != null) {
            if (editList.needsUpdate) {
                // Errors go to exceptionHandler; the analytics call below does not wait for the
                // update.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.updateEditList(editList)
                }
            }
            viewModel.analytics.trackEditStream(
                streamId = editList.streamId
            )
        }
    }

    override fun invoke() {
        saveEditList()
    }

}
