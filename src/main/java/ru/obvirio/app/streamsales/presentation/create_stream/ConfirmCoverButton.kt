/*
 * Composable bottom button that confirms the chosen cover, with its click wired to a
 * ConfirmCoverAction and its enabled flag read from the cover state.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R

@SuppressLint("NotConstructor")
class ConfirmCoverButton(
    private val uiState: CreateStreamUiState,
    private val viewModel: CreateStreamViewModel,
) {

    @Composable
    operator fun invoke() {
        // Keyed on viewModel, so recompositions reuse one action instance.
        val onConfirm = remember(viewModel) { ConfirmCoverAction(viewModel) }
        val text = stringResource(id = R.string.set_as_cover)

        // The cast throws ClassCastException unless uiState is a Cover state.
        BottomButton(
            text = text,
            onClick = onConfirm,
            enabled = (uiState as CreateStreamUiState.Cover).enabled,
        )
    }

}
