/*
 * Composable top bar titled with the stream_sales_close_my string resource; its back arrow calls
 * the onBack lambda passed in, so the caller decides what going back does.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar

@SuppressLint("NotConstructor")
class CreateStreamCloseTopBar(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TopBar(
            title = stringResource(id = R.string.stream_sales_close_my),
            onBack = onBack,
        )
    }
}
