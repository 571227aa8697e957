/*
 * Wraps the shared BottomButton from create_stream, giving it the start_stream_sale label and
 * passing the click through unchanged.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.streamsales.presentation.create_stream.BottomButton
import ru.obvirio.app.R

@Composable
internal fun ProductListButton(onClick: () -> Unit) {
    BottomButton(
        text = stringResource(id = R.string.start_stream_sale),
        onClick = onClick
    )
}
