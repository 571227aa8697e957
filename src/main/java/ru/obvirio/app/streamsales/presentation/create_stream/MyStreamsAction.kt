/*
 * Click handler that navigates through the view model's navigator to the MyStreams destination.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import ru.obvirio.app.bargain.domain.Destination

class MyStreamsAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.navigator.navigate(Destination.MyStreams)
    }

}
