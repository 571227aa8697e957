/*
 * Shows the buyer's streams in three tabs over a horizontal pager, one each for announced, live
 * and archived streams. BuyerStreamsScreen picks the starting page from the view model's status,
 * Tabs draws one tab per entry of viewModel.pages and scrolls the pager when one is tapped, and
 * TabsContent collects each page's paging flow into a list. One PagerState is shared by the tab
 * row and the pager, so swiping and tapping stay in step.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.TopBar
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.presentation.my_streams.streamItem

/**
 * The buyer's streams: announced, live and past ones by tab, opening on the tab of the status the
 * screen was opened with.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BuyerStreamsScreen(viewModel: BuyerStreamsViewModel, onBackPressed: () -> Unit) {
    // The start page is chosen by position, so it lands on the right tab only if viewModel.pages
    // lists announce, live and archived in that order. Opened with live, the pager starts on page
    // 1.
    val pagerState = rememberPagerState(
        when (viewModel.status) {
            StreamStatusDTO.announce -> 0
            StreamStatusDTO.live -> 1
            StreamStatusDTO.archived -> 2
        }
    )
    // A composition-bound scope is needed because animateScrollToPage suspends and the tab clicks
    // run outside composition.
    val scope = rememberCoroutineScope()
    Scaffold(topBar = { TopBar(stringResource(R.string.stream_sales), onBackPressed) }) { padding ->
        Column(Modifier.padding(padding)) {
            Tabs(pagerState, viewModel.pages, scope)
            TabsContent(pagerState, viewModel)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tabs(pagerState: PagerState, pages: List<Page>, scope: CoroutineScope) {
    // Both the indicator and each tab's selected flag follow pagerState.currentPage, so a swipe
    // moves them as well.
    TabRow(selectedTabIndex = pagerState.currentPage, backgroundColor = Color.White, contentColor = Color.Black) {
        pages.forEachIndexed { index, page ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(page.title) }
            )
        }
    }
}

/**
 * One page a tab: its streams, a spinner while they load, an empty state when there are none.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsContent(pagerState: PagerState, viewModel: BuyerStreamsViewModel) {
    // Each page picks one of the view model's three flows by its selectedPage.
    // collectAsLazyPagingItems runs inside the page lambda, so each composed page collects its own
    // flow.
    HorizontalPager(count = viewModel.pages.size, state = pagerState) { index ->
        val streams = when (viewModel.pages[index].selectedPage) {
            SelectedPage.ANNOUNCE_STREAM -> viewModel.announcePages
            SelectedPage.LIVE_STREAM -> viewModel.livePages
            SelectedPage.PAST_STREAM -> viewModel.archivedPages
        }.collectAsLazyPagingItems()
        LazyColumn(Modifier.fillMaxSize()) {
            // Only the refresh state decides the leading item. BuyerStreamsSource returns no next
            // or previous key, so refresh is the only load a list gets.
            val refresh = streams.loadState.refresh
            if (refresh is LoadState.Loading) item(content = ProgressItemLambda)
            else if (refresh is LoadState.Error) item {
                // A failed load shows its message over the whole list area; tapping it calls
                // retry, which reloads through the paging source.
                EmptyState(R.drawable.ic_stream_empty, Modifier.fillParentMaxSize().clickable { streams.retry() }, refresh.error.localizedMessage.orEmpty())
            }
            else if (streams.itemCount == 0) item {
                EmptyState(R.drawable.ic_stream_empty, Modifier.fillParentMaxSize(), stringResource(R.string.empty_state_streams_title))
            }
            // Stream rows follow any leading item. A null entry at an index draws nothing, and the
            // second callback given to streamItem does nothing.
            items(streams.itemCount) { i ->
                streams[i]?.streamItem(viewModel::openStream) {}
            }
        }
    }
}

/**
 * The padding is added after whatever the caller's modifier already sets, such as
 * fillParentMaxSize, so it applies inside that size.
 */
@Composable
fun EmptyState(@DrawableRes image: Int, modifier: Modifier, title: String) {
    Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(image), contentDescription = null)
        Text(title, textAlign = TextAlign.Center)
    }
}
