/*
 * Supplies the create-stream top bar as a composable lambda object. Its title comes from a string
 * resource, and back presses go to the view model's onBackPressed.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.R

private class TopBarContent(
    private val viewModel: CreateStreamViewModel,
) : @Composable () -> Unit {

    /**
     * Must run inside composition, because stringResource reads resources there.
     */
    @Composable
    override fun invoke() {
        TopBar(
            title = stringResource(R.string.create_stream_title),
            onBack = viewModel::onBackPressed,
        )
    }
}
