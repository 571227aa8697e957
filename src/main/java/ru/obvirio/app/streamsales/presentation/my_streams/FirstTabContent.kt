/*
 * Draws the first tab from a state and view model fixed at construction. When the StreamsAll
 * streams list is empty, it centres an about card holding this tab's empty-state title and
 * description. Otherwise it wraps a full-size lazy list in pull-to-refresh: MyStreamsListLambda
 * supplies the rows for index 0, and a pull calls the view model's onRefresh.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import ru.obvirio.app.R

internal class FirstTabContent(
    private val state: MyStreamsUiState,
    private val viewModel: MyStreamsViewModel,
) {
    @Composable
    operator fun invoke() {
        // The state must be StreamsAll; any other subtype makes this cast throw ClassCastException
        // during composition.
        if ((state as MyStreamsUiState.StreamsAll).streams.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                // The vertical scroll keeps the whole card reachable when its text is taller than
                // the centred column.
                aboutCard(
                    {},
                    stringResource(R.string.my_streams_first_tab_empty_state_title),
                    stringResource(R.string.my_streams_first_tab_empty_state_description),
                    "",
                    modifier = Modifier.verticalScroll(rememberScrollState())
                )
            }
        } else {
            // The refresh state is created with refreshing set to false, and nothing in this class
            // sets it to true.
            val swipeState = rememberSwipeRefreshState(false)
            SwipeRefresh(
                state = swipeState,
                onRefresh = viewModel::onRefresh,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    // index 0 builds the first tab's list
                    content = MyStreamsListLambda(state, viewModel, 0)
                )
            }
        }
    }
}
