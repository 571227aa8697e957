/*
 * Composable bottom button, always enabled, that opens the streams list through a MyStreamsAction
 * remembered per view model, so recompositions reuse the same click handler.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R

@SuppressLint("NotConstructor")
class MyStreamsButton(
    private val viewModel: CreateStreamViewModel,
) {

    @Composable
    operator fun invoke() {
        val onClick = remember(viewModel) { MyStreamsAction(viewModel) }

        BottomButton(
            text = stringResource(id = R.string.my_streams),
            onClick = onClick,
            enabled = true,
        )
    }

}
