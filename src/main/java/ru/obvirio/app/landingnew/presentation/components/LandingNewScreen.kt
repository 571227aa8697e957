/*
 * Draws the home page from four state flows of LandingNewViewModel and passes taps on as
 * LandingNewEvents values to handleEvent. Analytics reports from the blocks go to sendAnalytics. A
 * fixed top bar sits above one LazyColumn; its first item is the stories row, then comes the
 * gender switch only on a FirstMainPage, then one item per paged feed block, drawn by its type.
 * The view model moves the list by emitting a scroll state and shows the country dialog through
 * bottomSheetState. Private helpers draw the counters and the story circles.
 */
package ru.obvirio.app.landingnew.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.landingnew.domain.entity.AdvBanner
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPageContract
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalCollection
import ru.obvirio.app.landingnew.domain.entity.banner.Banners
import ru.obvirio.app.landingnew.domain.entity.banner.SingleBanner
import ru.obvirio.app.landingnew.domain.entity.blog.BlogLast
import ru.obvirio.app.landingnew.domain.entity.blog.BlogSome
import ru.obvirio.app.landingnew.domain.entity.blog.Blogs
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrities
import ru.obvirio.app.landingnew.domain.entity.collection.Collections
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramObvirio
import ru.obvirio.app.landingnew.domain.entity.product.Products
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlyView
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedUser
import ru.obvirio.app.landingnew.domain.entity.social_feed.Story
import ru.obvirio.app.landingnew.presentation.components.additional_collection.AdditionalCollectionList
import ru.obvirio.app.landingnew.presentation.components.adv_banner.AdvBannerView
import ru.obvirio.app.landingnew.presentation.components.banners.BannersPager
import ru.obvirio.app.landingnew.presentation.components.buttons.GenderSegmentedControl
import ru.obvirio.app.landingnew.presentation.components.blog.BlogItemList
import ru.obvirio.app.landingnew.presentation.components.celebrities.CelebrityList
import ru.obvirio.app.landingnew.presentation.components.collection.CollectionList
import ru.obvirio.app.landingnew.presentation.components.instagram_obvirio.InstagramObvirio
import ru.obvirio.app.landingnew.presentation.components.product.ProductsList
import ru.obvirio.app.landingnew.presentation.components.recently_viewed.RecentlyList
import ru.obvirio.app.landingnew.presentation.components.single_banner.SingleBannerView
import ru.obvirio.app.landingnew.presentation.components.top_bar.Search
import ru.obvirio.app.landingnew.presentation.landing.FirstMainPage
import ru.obvirio.app.landingnew.presentation.landing.LandingNewViewModel
import ru.obvirio.app.landingnew.presentation.landing.MainPageBottomSheetUIState
import ru.obvirio.app.landingnew.presentation.landing.SecondMainPage
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

/**
 * The home page: the search field with the wishlist and cart counters, the stories row, the
 * women's and men's feeds (or a banner's page) with their banners, celebrities, collections and
 * products, and the country sheet on a first start.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun LandingNewScreen(viewModel: LandingNewViewModel, lazyListState: LazyListState) {
    // Blocks receive these two lambdas instead of the view model itself, so they see only the
    // event and analytics types.
    val onEvent: (LandingNewEvents) -> Unit = { viewModel.handleEvent(it) }
    val onAnalytics: (AnalyticsEvent) -> Unit = { viewModel.sendAnalytics(it) }
    // collectAsState recomposes this screen whenever one of these flows emits; badges carries the
    // wishlist and cart counts.
    val mainPage by viewModel.mainPageState.collectAsState()
    val socialFeed by viewModel.socialFeedState.collectAsState()
    val badges by viewModel.sharedState.collectAsState()
    val scroll by viewModel.scrollUiState.collectAsState()
    // Keyed on the scroll state, so a new value jumps the list without animation, while an
    // unchanged one does nothing. The index counts the stories row and, on a FirstMainPage, the
    // gender switch: there feed block 0 sits at list index 2, and on other pages at index 1.
    LaunchedEffect(scroll) { lazyListState.scrollToItem(scroll.index) }

    @Suppress("UNCHECKED_CAST")
    val feed = (mainPage.mainItems as Flow<PagingData<MainPageContract>>).collectAsLazyPagingItems()
    @Suppress("UNCHECKED_CAST")
    val stories = socialFeed.socialFeedPager.collectAsLazyPagingItems()

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The top bar stays outside the LazyColumn, so it does not scroll with the feed.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow appears only on a SecondMainPage.
            if (mainPage is SecondMainPage) {
                TextButton(onClick = { onEvent(LandingNewEvents.OnBack) }) { Text("←") }
            }
            // weight(1f) gives the search field whatever width the two counters leave.
            Search(click = { onEvent(LandingNewEvents.Search) }, modifier = Modifier.weight(1f), text = null)
            CounterButton(stringResource(R.string.landing_wishlist), badges.wishCount) { onEvent(LandingNewEvents.Wish) }
            CounterButton(stringResource(R.string.landing_cart), badges.cartCount) { onEvent(LandingNewEvents.Cart) }
        }
        // lazyListState comes from the caller, so its position outlives this composable, and it is
        // the state the scroll effect moves.
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            item {
                LazyRow(
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The add-story circle comes first, only when addStory is non-null, and is
                    // always drawn as unviewed.
                    socialFeed.addStory?.let { addStory ->
                        item {
                            StoryCircle(addStory.avatar, stringResource(R.string.landing_add_story), false) {
                                onEvent(LandingNewEvents.AddStoryClick)
                            }
                        }
                    }
                    // A story slot not yet loaded is null and draws nothing, but it still counts
                    // in itemCount.
                    items(stories.itemCount) { index ->
                        stories[index]?.let { entry -> StoryEntry(entry, onEvent) }
                    }
                }
            }
            (mainPage as? FirstMainPage)?.let { first ->
                item {
                    // Picking MALE asks for the men's page; any other gender asks for the women's
                    // one.
                    GenderSegmentedControl(first.gender, onSelect = { gender ->
                        onEvent(if (gender == Gender.MALE) LandingNewEvents.LoadMaleMainPage else LandingNewEvents.LoadFemaleMainPage)
                    })
                }
            }
            // Each block type gets its own component; a null slot or an unlisted type falls to
            // else and draws nothing. The remember calls sit inside the item, so each carousel
            // keeps its own pager or row position while it stays in composition. A Blogs tap sends
            // a BlogSome's link, and any other blog is taken as a BlogLast for its jumpLink. An
            // AdditionalCollection item without a link sends nothing.
            items(feed.itemCount) { index ->
                when (val block = feed[index]) {
                    is Banners -> BannersPager(block, state = rememberPagerState(), onClick = onEvent, onAnalyticsEvent = onAnalytics)
                    is SingleBanner -> SingleBannerView(block, onClick = onEvent, onAnalyticsEvent = onAnalytics)
                    is AdvBanner -> AdvBannerView(block)
                    is Celebrities -> CelebrityList(block, onClick = onEvent, state = rememberLazyListState(), onAnalyticsEvent = onAnalytics)
                    is Collections -> CollectionList(block, onAnalyticsEvent = onAnalytics, onClick = { onEvent(LandingNewEvents.NavigationLink(it.link)) })
                    is AdditionalCollection -> AdditionalCollectionList(
                        block, state = rememberLazyListState(), onAnalyticsEvent = onAnalytics,
                        onClick = { item -> item.link?.let { onEvent(LandingNewEvents.NavigationLink(it)) } }
                    )
                    is Blogs -> BlogItemList(block, onAnalyticsEvent = onAnalytics, state = rememberLazyListState(), onClick = { blog ->
                        onEvent(LandingNewEvents.Blog(if (blog is BlogSome) blog.link else (blog as BlogLast).jumpLink))
                    })
                    is Products -> ProductsList(
                        block,
                        onClick = { onEvent(LandingNewEvents.ProductClick(it.id)) },
                        onAnalyticsEvent = onAnalytics,
                        onSelect = { onEvent(LandingNewEvents.ShowProductLabelEvent) },
                        onLikeClick = { onEvent(LandingNewEvents.ProductLikeClick(it)) }
                    )
                    is InstagramObvirio -> InstagramObvirio(block, onClick = onEvent)
                    is RecentlyView -> RecentlyList(block, state = rememberLazyListState(), onAnalyticsEvent = onAnalytics, onClick = onEvent)
                    else -> {}
                }
            }
        }
    }

    (viewModel.bottomSheetState.value as? MainPageBottomSheetUIState.CountryOnboarding)?.let { sheet ->
        AlertDialog(
            onDismissRequest = { onEvent(LandingNewEvents.BottomSheetClose) },
            title = { Text(stringResource(R.string.landing_country_title)) },
            text = { Text(sheet.country.name) },
            confirmButton = {
                Button(onClick = { onEvent(LandingNewEvents.BottomSheetClose) }) {
                    // Both this button and a dismiss outside the dialog send BottomSheetClose, so
                    // the view model cannot tell them apart; the dialog shows only while
                    // bottomSheetState holds CountryOnboarding.
                    Text(stringResource(R.string.landing_country_ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(LandingNewEvents.CountrySelect) }) {
                    // The dialog's only path to CountrySelect; what follows is up to the view
                    // model.
                    Text(stringResource(R.string.landing_country_change))
                }
            }
        )
    }
}

/**
 * Shows the label alone when count is 0 or less; otherwise it shows the label, a space and the
 * count, e.g. a count of 3 appends " 3".
 */
@Composable
private fun CounterButton(label: String, count: Int, onClick: () -> Unit) {
    Text(
        text = if (count > 0) "$label $count" else label,
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        fontSize = 14.sp
    )
}

/**
 * A 72dp wide column holding a 64dp circular image over a one-line title cut with an ellipsis. The
 * circle's background is red while unviewed and light grey once viewed; with a null image no URL
 * is built and only that colour shows.
 */
@Composable
private fun StoryCircle(image: String?, title: String, viewed: Boolean, onClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.width(72.dp).clickable(onClick = onClick)
    ) {
        AsyncImage(
            model = image?.let { ImageLoader.getImageUrl(it) },
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(if (viewed) Color.LightGray else Color(0xFFEB5757))
        )
        Text(text = title, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
private fun StoryEntry(entry: SocialFeedUser, onEvent: (LandingNewEvents) -> Unit) {
    // Only a Story has a viewed state and its own event. Any other SocialFeedUser is drawn as
    // unviewed and sends StreamClick, which carries no entry.
    if (entry is Story) {
        StoryCircle(entry.imgPath, entry.title, entry.isViewed.value) { onEvent(LandingNewEvents.StoryClick(entry)) }
    } else {
        StoryCircle(entry.imgPath, entry.title, false) { onEvent(LandingNewEvents.StreamClick()) }
    }
}
