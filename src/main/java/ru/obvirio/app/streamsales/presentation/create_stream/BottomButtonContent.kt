/*
 * Packages the create-stream bottom button as a composable lambda object whose click calls the
 * view model's publishProducts.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.obvirio.app.R

private class BottomButtonContent(
    private val viewModel: CreateStreamViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BottomButton(
            text = stringResource(id = R.string.profile_edit_sheet_addbill),
            onClick = viewModel::publishProducts
        )
    }
}
