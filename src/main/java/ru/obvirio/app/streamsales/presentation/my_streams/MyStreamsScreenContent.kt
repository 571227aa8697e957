/*
 * Builds the streams screen as one column: a thin sand-coloured divider, a tab row, then a paged
 * area whose two pages draw the first- and second-tab content. The pager state, view model,
 * coroutine scope and UI state are fixed at construction, and each call to invoke composes them.
 * Both tab contents receive the same uiState and viewModel.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import ru.obvirio.app.R

@OptIn(ExperimentalPagerApi::class)
class MyStreamsScreenContent(
    private val pagerState: PagerState,
    private val viewModel: MyStreamsViewModel,
    private val scope: CoroutineScope,
    private val uiState: MyStreamsUiState,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // The column gets only a fixed 70 dp bottom inset.
        val modifier = Modifier
            .padding(bottom = 70.dp)


        Column(
            modifier = modifier,
            Arrangement.Top, Alignment.Start
        ) {

            Divider(color = colorResource(R.color.sand), thickness = 1.dp)

            // The tab row and the paged content share the one pagerState instance.
            Tabs(
                pagerState,
                viewModel.pages,
                scope
            )

            // Lambda order is page order: the first lambda fills page 0 and the second fills page
            // 1.
            TabsContent(
                pagerState,
                {
                    // A fresh content object is built and invoked at once each time this lambda
                    // composes.
                    MyStreamsScreenFirstTabContent(
                        uiState = uiState,
                        viewModel = viewModel
                    )()
                },
                {
                    MyStreamsScreenSecondTabContent(
                        uiState = uiState,
                        viewModel = viewModel
                    )()
                }
            )
        }

    }
}
