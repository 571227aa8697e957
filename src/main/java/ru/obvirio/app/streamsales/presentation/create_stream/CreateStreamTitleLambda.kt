/*
 * Shows the top bar with the sales title; its back action calls the view model's onBackPressed
 * through ShowEditOrChecklistRef.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar

@Composable
internal fun CreateStreamTitleLambda(viewModel: CreateStreamViewModel) {
    TopBar(stringResource(R.string.streamsales_sales), onBack = ShowEditOrChecklistRef(viewModel))
}
