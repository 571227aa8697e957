/*
 * Draws the screen listing the user's own streams, driven by the current value of the view model's
 * state. A loader is drawn whenever that state reports loading, and then the state's subtype picks
 * one of four layouts: an error screen, an intro card with a create button, a stats panel, or two
 * tabbed stream lists. In the tabbed layout, Tabs and TabsContent share one PagerState, so tapping
 * a tab scrolls the pager and swiping the pager moves the tab indicator. Each list is a
 * RecyclerView inside AndroidView, and each stream is drawn by CoverView, which picks a card
 * layout by cover type and can overlay a date or Live badge.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.obvirio.app.R
import ru.obvirio.app.bargain.presentation.bargains_buyer.Loader
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import ru.obvirio.app.streamsales.domain.entities.StreamItem
import ru.obvirio.app.streamsales.domain.entities.StreamUser
import ru.obvirio.app.streamsales.presentation.create_stream.ErrorScreen
import ru.obvirio.app.streamsales.presentation.create_stream.compactUserCard
import ru.obvirio.app.streamsales.presentation.create_stream.featuredUserCard
import ru.obvirio.app.streamsales.presentation.create_stream.highlightedUserCard
import ru.obvirio.app.streamsales.presentation.create_stream.userCard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MyStreamsScreen(
    viewModel: MyStreamsViewModel,
    onBackPressed: () -> Unit
) {
    val state = viewModel.state.value

    // The loader is not an exclusive branch: the when below still runs, so the loader is drawn
    // alongside whichever layout the state selects.
    if (state.isLoading) {
        Loader(null)
    }

    // Created above the when and outside any branch, so it keeps its place in composition and
    // starts on page 0. The tab row and the pager both read it, which keeps them in step.
    val pagerState = rememberPagerState(0)

    // Scrolling the pager is a suspend call, and tab click handlers are not suspend functions, so
    // the clicks launch the scroll in this composition-bound scope.
    val scope = rememberCoroutineScope()

    // Any state subtype not listed falls to the empty else branch and draws nothing apart from the
    // loader, if isLoading is set.
    when (state) {
        is MyStreamsUiState.Error -> {
            ErrorScreen(state.message)
        }
        is MyStreamsUiState.StreamsAvailable -> {
            // Has no tabs or list, only the intro card under a back-only top bar, with the create
            // button pinned as the bottom bar.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                bottomBar = {
                    Button(
                        onClick = { viewModel.onCreateStreamClick() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        Text(text = stringResource(id = R.string.create_stream))
                    }
                }
            ) {
                aboutCard(
                    onClickAbout = {},
                    title = state.title,
                    description = state.description,
                    howItWorksUrl = state.howItWorksUrl
                )
            }
        }
        is MyStreamsUiState.StreamsUnavailable -> {
            // Has no create button. The stats panel shows successfulTradesLeft as the stream count
            // and publishedProductsLeft as the positions-and-estimations count.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            ) {
                statsSection(
                    title = state.title,
                    description = state.description,
                    streamCount = state.successfulTradesLeft,
                    positionsAndestimations = state.publishedProductsLeft
                )
            }
        }
        is MyStreamsUiState.StreamsAll -> {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = stringResource(R.string.my_streams)) },
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                bottomBar = {
                    Button(
                        onClick = { viewModel.onCreateStreamClick() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        Text(text = stringResource(id = R.string.create_stream))
                    }
                }
            ) {
                Column {
                    // Tab titles come from viewModel.pages, while the pager below always has
                    // exactly two pages. The tab at index i scrolls to pager page i.
                    Tabs(pagerState, viewModel.pages, scope)
                    // content1 fills pager page 0 with streamList1, and content2 fills page 1 with
                    // streamList2. Both lists send clicks to the same view model handlers.
                    TabsContent(
                        pagerState,
                        content1 = {
                            streamList(
                                state.streamList1,
                                { viewModel.onStreamClick(it) },
                                { viewModel.onNicknameClick(it) }
                            )
                        },
                        content2 = {
                            streamList(
                                state.streamList2,
                                { viewModel.onStreamClick(it) },
                                { viewModel.onNicknameClick(it) }
                            )
                        }
                    )
                }
            }
        }
        else -> {}
    }
}

@ExperimentalPagerApi
@Composable
fun Tabs(
    pagerState: PagerState,
    pages: List<Page>,
    scope: CoroutineScope
) {
    // The selected index is read from pagerState.currentPage rather than stored here, so a swipe
    // in the pager also updates the highlighted tab.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.White,
        contentColor = Color.Black,
    ) {
        // Each entry in pages holds the tab title, and its list index is the page it opens.
        pages.forEachIndexed { index, page ->
            Tab(
                text = { Text(page.title) },
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) }})
        }
    }
}

@ExperimentalPagerApi
@Composable
fun TabsContent(
    pagerState: PagerState,
    content1: @Composable () -> Unit,
    content2: @Composable () -> Unit
) {
    // The page count is fixed at 2. Page index 0 shows content1, and every other index shows
    // content2.
    HorizontalPager(count = 2, state = pagerState) {
        if(it == 0) {
            content1()
        } else {
            content2()
        }
    }
}

/**
 * Centers an image, a title and a grey description above a row of two equal stat cards. The two
 * numbers are shown as given, with no formatting or bounds checks.
 */
@Composable
fun statsSection(title: String, description: String, streamCount: Int, positionsAndestimations: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_streams),
            contentDescription = "streams pic"
        )
        Text(
            text = title,
            style = TextStyle(
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Text(
            text = description,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xFF8C8C8C),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
        // Both cards use weight(1f), so they split the row width equally after the fixed spacers.
        // The spacers give 16dp at each edge, and a padding(4.dp) spacer is 4dp on each side,
        // which makes an 8dp gap between the cards.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
        ) {
            Spacer(modifier = Modifier.padding(start = 16.dp))
            // The first card shows positionsAndestimations with the bag icon; the second shows
            // streamCount.
            statCard(positionsAndestimations, Modifier.weight(1f),
                stringResource(R.string.positions_and_estimations_created_label),
                R.drawable.ic_bag)
            Spacer(modifier = Modifier.padding(4.dp))
            statCard(streamCount, Modifier.weight(1f),
                stringResource(R.string.streams_held_label),
                R.drawable.bg_circle_white_gray_stroke)
            Spacer(modifier = Modifier.padding(end = 16.dp))
        }
    }

}

/**
 * The weight-based width comes in through modifier, and the surface background is applied before
 * padding, so the padding sits inside the colored area. The bottom padding of 22dp is larger than
 * the 10dp on the other sides.
 */
@Composable
fun statCard(value: Int, modifier: Modifier, label: String, @DrawableRes iconRes: Int) {
    Box(modifier = modifier
        .background(
            MaterialTheme.colors.surface,
            RectangleShape
        )
        .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 22.dp)) {
        Column() {
            // SpaceBetween with fillMaxWidth pushes the big number to the left edge and the icon
            // to the right edge.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Text(
                    text = value.toString(),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = "streams pic"
                )
            }
            Text(
                text = label,
                style = TextStyle(
                    color = Color(0xFF8C8C8C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

    }
}

@Composable
fun streamList(streams: List<StreamItem>, onStreamClick: (Long) -> Unit, onNicknameClick: (StreamUser) -> Unit, modifier: Modifier = Modifier) {
    // Remembered without keys, so one adapter lives for as long as this call stays in composition.
    // It keeps the click callbacks from its first composition even if later calls pass new ones.
    val adapter = remember { StreamAdapter(onStreamClick, onNicknameClick) }
    // Keyed on streams, but AndroidView calls the factory only once, when it creates the
    // RecyclerView. Later lists reach the same view through update, not through a new factory.
    val factory = remember(streams) {
        { context: Context ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                adapter.submitList(streams)
            }
        }
    }
    // A new streams instance gives a new update lambda, which hands the new list to the same
    // adapter the RecyclerView was built with.
    val update = remember(streams) {
        { _: RecyclerView -> adapter.submitList(streams) }
    }
    AndroidView(
        factory = factory,
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxSize(),
        update = update
    )
}

/**
 * Stacks the icon, the title and a grey description in a centered column with 24dp side margins.
 * onClickAbout and howItWorksUrl are accepted as parameters.
 */
@Composable
fun aboutCard(onClickAbout: () -> Unit, title: String, description: String, howItWorksUrl: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box draws its children in order, so the gradient circle is painted over the camera icon,
        // with both centered.
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.drawable.ic_camera_20_24),
                contentDescription = "icon"
            )
            Image(
                painter = painterResource(id = R.drawable.bg_circle_gradient),
                contentDescription = "bg",
            )
        }
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Text(
            text = description,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(0xFF8C8C8C),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.padding(start = 16.dp))
    }
}

@Composable
fun dateBadge(date: Date, modifier: Modifier = Modifier) {
    // Background is applied before padding, so the red rounded box covers the padding. The fixed
    // 22dp height includes the 4dp top padding and has no bottom padding.
    Box(
        modifier = modifier
            .background(Color(0xFFFF0000), shape = RoundedCornerShape(2.dp))
            .padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp
            )
            .height(22.dp)
    ) {
        // A new formatter is built on each composition, using the device's default locale for the
        // month name. The pattern is a two-digit day, the full month name, the literal word, then
        // 24-hour time, so 14:30 on the 5th shows "05", then the month, then "14:30".
        Text(text = SimpleDateFormat("dd MMMM в HH:mm", Locale.getDefault()).format(date),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
fun StreamItem.streamItem(onStreamClick: (Long) -> Unit, onNicknameClick: (StreamUser) -> Unit) {
    // map() builds an ArrayList, which CoverView takes as is
    val brandTitles = brands.map { it.title } as ArrayList<String>
    // Wraps the author in a no-argument callback that CoverView can pass to the card. The key list
    // makes it rebuild only when the callback or the item changes.
    val onNickname = remember(onNicknameClick, this) { { onNicknameClick(author) } }
    CoverView(
        streamId = id,
        cover = cover,
        title = title,
        nickName = author.nickname,
        avatarUrl = author.avatar,
        isVerified = author.isTrusted,
        startDate = startingDate,
        status = status,
        brands = brandTitles,
        viewerCount = productsTotalCount,
        onCoverClick = onStreamClick,
        onNicknameClick = onNickname,
        modifier = Modifier
            .padding(
                top = 16.dp
            )
    )
}

/**
 * Renders one stream cover: the whole area is clickable and reports streamId, the cover enum picks
 * one of four card layouts, and the status may add a badge in the top-left corner.
 */
@Composable
fun CoverView(
    streamId: Long,
    cover: StreamItemDTO.Cover,
    title: String,
    nickName: String,
    avatarUrl: String?,
    isVerified: Boolean,
    startDate: Date?,
    status: StreamItemDTO.Status,
    brands: ArrayList<String>,
    viewerCount: Int,
    onCoverClick: (Long) -> Unit,
    onNicknameClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        // click without ripple indication
        modifier = modifier
            .composed {
                // Inside composed, each element that uses this modifier gets its own remembered
                // interaction source.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onCoverClick(streamId) }
            }
    ) {
        // All four cover layouts receive the same seven arguments in the same order; only the card
        // composable differs.
        when(cover) {
            StreamItemDTO.Cover.COVER_1 -> userCard(
                title,
                nickName,
                avatarUrl,
                brands,
                viewerCount,
                isVerified,
                onNicknameClick)
            StreamItemDTO.Cover.COVER_2 -> compactUserCard(
                title,
                nickName,
                avatarUrl,
                brands,
                viewerCount,
                isVerified,
                onNicknameClick)
            StreamItemDTO.Cover.COVER_3 -> featuredUserCard(
                title,
                nickName,
                avatarUrl,
                brands,
                viewerCount,
                isVerified,
                onNicknameClick)
            StreamItemDTO.Cover.COVER_4 -> highlightedUserCard(
                title,
                nickName,
                avatarUrl,
                brands,
                viewerCount,
                isVerified,
                onNicknameClick)
        }
        // An ANNOUNCE status requires a non-null startDate, because the !! throws if it is null.
        // The badge sits 16dp from the left and 11dp above the card's top edge.
        if (status == StreamItemDTO.Status.ANNOUNCE) {
            dateBadge(date = startDate!!, modifier = Modifier.offset(x = 16.dp, y = (-11).dp))
        }
        // Status is a single value, so at most one of the date badge and the Live badge appears.
        // Both use the same offset, so they occupy the same spot.
        if (status == StreamItemDTO.Status.LIVE) {
            liveBadge(modifier = Modifier.offset(x = 16.dp, y = (-11).dp))
        }
    }
}

/**
 * A fixed-height red rounded Surface with white heavy text; the text is padded 4dp horizontally
 * and 2dp vertically inside the 22dp height.
 */
@Composable
fun liveBadge(modifier: Modifier = Modifier) {
    Surface(modifier = modifier.height(22.dp), shape = RoundedCornerShape(2.dp),
        color = Color(0xFFFF0000)) {
        Text(text = "Live", modifier = Modifier
            .padding(4.dp, 2.dp)
            .fillMaxSize(), style = TextStyle(color = Color.White, fontWeight = FontWeight.W900)
        )
    }

}
