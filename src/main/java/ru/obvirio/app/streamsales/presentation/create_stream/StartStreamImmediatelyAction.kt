/*
 * Click handler that launches startStreamImmediately in the view model scope, routing any thrown
 * exception to the view model's exceptionHandler.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartStreamImmediatelyAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.startStreamImmediately()
        }
    }

}
