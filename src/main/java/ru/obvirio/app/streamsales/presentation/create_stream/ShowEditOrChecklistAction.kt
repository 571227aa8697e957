/*
 * Back handler that only forwards to the view model's onBackPressed.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

class ShowEditOrChecklistAction(
    private val viewModel: CreateStreamViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onBackPressed()
    }

}
