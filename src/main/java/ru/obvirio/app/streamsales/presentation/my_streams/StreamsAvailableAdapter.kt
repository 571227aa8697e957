/*
 * Renders the state in which the user can start a stream. An about card is filled from the state's
 * title, description and how-it-works link, and a button below it passes its click to the screen's
 * view model. Items stack from the top, centered horizontally, with 16 dp gaps.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R

@Composable
internal fun StreamsAvailableAdapter(
    streamsAvailable: MyStreamsUiState.StreamsAvailable,
    screen: ProfileStreamsScreen)
{
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The card's click handler is a remembered EmptyStateAction(5), created once per
        // composition rather than on every recomposition.
        aboutCard(
            onClickAbout = remember { EmptyStateAction(5) },
            title = streamsAvailable.title,
            description = streamsAvailable.description,
            howItWorksUrl = streamsAvailable.howItWorksUrl
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The view model is read from the screen on each composition, and its bound
        // createStreamClick reference is the button's onClick.
        val viewModel = screen.viewModel
        Button (
            onClick = viewModel::createStreamClick,
            content = { Text(stringResource(id = R.string.stream_go))
            }
        )
    }
}
