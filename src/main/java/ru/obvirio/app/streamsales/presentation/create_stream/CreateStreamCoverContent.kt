/*
 * Composable body of the cover step. It casts the UI state to Cover, shows a dismissible tip
 * banner while showDisclaimer is set, then renders selectCoverScreen with the state's title, user,
 * covers, limit and selected index. Closing the banner, picking a cover and tapping a nickname
 * each go to their own action object, which updates the view model or navigates.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainInfoBanner

@SuppressLint("NotConstructor")
class CreateStreamCoverContent(
    private val uiState: CreateStreamUiState,
    private val viewModel: CreateStreamViewModel,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Throws ClassCastException if called with any other state variant.
        val coverState = uiState as CreateStreamUiState.Cover
        Column(
            modifier = Modifier.padding(bottom = 70.dp),
        ) {
            // The banner disappears once CloseSetCoverDisclaimerAction publishes a state with
            // showDisclaimer false.
            if (coverState.showDisclaimer) {
                BargainInfoBanner(
                    title = stringResource(id = R.string.cover_setup),
                    message = stringResource(id = R.string.block_cover_setup),
                    painterResource = R.drawable.ic_tip,
                    onClose = remember(viewModel) { CloseSetCoverDisclaimerAction(viewModel) },
                )
            }
            val contentPadding = Modifier.padding(horizontal = 16.dp)
            // remember keyed on viewModel keeps the same action instances across recompositions,
            // so selectCoverScreen receives stable callbacks.
            val onSelectCover = remember(viewModel) { SelectCoverAction(viewModel) }
            val onNicknameClick = remember(viewModel) { NicknameClickAction(viewModel) }

            selectCoverScreen(
                title = coverState.title,
                user = coverState.user,
                covers = coverState.covers,
                limit = coverState.limit,
                modifier = contentPadding,
                selected = coverState.selectedIndex,
                onSelect = onSelectCover,
                onNicknameClick = onNicknameClick,
            )
        }
    }

}
