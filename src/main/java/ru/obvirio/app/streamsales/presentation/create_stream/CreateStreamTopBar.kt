/*
 * Composable top bar for the stream sales screen whose back arrow calls ShowEditOrChecklistAction,
 * which forwards to the view model's onBackPressed.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar

@SuppressLint("NotConstructor")
class CreateStreamTopBar(
    private val viewModel: CreateStreamViewModel,
) {

    @Composable
    operator fun invoke() {
        val title = stringResource(id = R.string.stream_sales)
        // Keyed on viewModel so one action instance survives recompositions.
        val onBack = remember(viewModel) { ShowEditOrChecklistAction(viewModel) }

        TopBar(
            title = title,
            onBack = onBack,
        )
    }

}
