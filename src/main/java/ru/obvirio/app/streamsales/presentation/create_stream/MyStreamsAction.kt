package ru.obvirio.app.streamsales.presentation.create_stream

class MyStreamsAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    /**
     * Navigation only; no view model state is changed here.
     */
    override fun invoke() {
        viewModel.navigator.openMyStreams()
    }

}
