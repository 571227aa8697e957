/*
 * Back-action callback that only hands control to the view model's onBackPressed.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

internal class ShowEditOrChecklistRef(private val viewModel: CreateStreamViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
