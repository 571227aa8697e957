package ru.obvirio.app.landingnew.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.Flow
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPageContract
import ru.obvirio.app.landingnew.domain.entity.banner.Banner
import ru.obvirio.app.landingnew.domain.entity.banner.Banners
import ru.obvirio.app.landingnew.domain.entity.banner.SingleBanner
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrities
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome
import ru.obvirio.app.landingnew.domain.entity.collection.Collections
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.domain.entity.product.Products
import ru.obvirio.app.landingnew.domain.entity.social_feed.Story
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedUser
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
@Composable
fun LandingNewScreen(viewModel: LandingNewViewModel, lazyListState: LazyListState) {
    val onEvent: (LandingNewEvents) -> Unit = { viewModel.handleEvent(it) }
    val mainPage by viewModel.mainPageState.collectAsState()
    val socialFeed by viewModel.socialFeedState.collectAsState()
    val badges by viewModel.sharedState.collectAsState()
    val scroll by viewModel.scrollUiState.collectAsState()
    LaunchedEffect(scroll) { lazyListState.scrollToItem(scroll.index) }

    @Suppress("UNCHECKED_CAST")
    val feed = (mainPage.mainItems as Flow<PagingData<MainPageContract>>).collectAsLazyPagingItems()
    @Suppress("UNCHECKED_CAST")
    val stories = socialFeed.socialFeedPager.collectAsLazyPagingItems()

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (mainPage is SecondMainPage) {
                TextButton(onClick = { onEvent(LandingNewEvents.OnBack) }) { Text("←") }
            }
            Text(
                text = stringResource(R.string.landing_search_hint),
                color = Color.Gray,
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF0F0F0))
                    .clickable { onEvent(LandingNewEvents.Search) }
                    .padding(12.dp)
            )
            CounterButton(stringResource(R.string.landing_wishlist), badges.wishCount) { onEvent(LandingNewEvents.Wish) }
            CounterButton(stringResource(R.string.landing_cart), badges.cartCount) { onEvent(LandingNewEvents.Cart) }
        }
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
            item {
                LazyRow(
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    socialFeed.addStory?.let { addStory ->
                        item {
                            StoryCircle(addStory.avatar, stringResource(R.string.landing_add_story), false) {
                                onEvent(LandingNewEvents.AddStoryClick)
                            }
                        }
                    }
                    items(stories.itemCount) { index ->
                        stories[index]?.let { entry -> StoryEntry(entry, onEvent) }
                    }
                }
            }
            (mainPage as? FirstMainPage)?.let { first ->
                item {
                    val genders = listOf(Gender.FEMALE, Gender.MALE)
                    TabRow(selectedTabIndex = genders.indexOf(first.gender), backgroundColor = Color.White) {
                        Tab(
                            selected = first.gender == Gender.FEMALE,
                            onClick = { onEvent(LandingNewEvents.LoadFemaleMainPage) },
                            text = { Text(stringResource(R.string.woman)) }
                        )
                        Tab(
                            selected = first.gender == Gender.MALE,
                            onClick = { onEvent(LandingNewEvents.LoadMaleMainPage) },
                            text = { Text(stringResource(R.string.man)) }
                        )
                    }
                }
            }
            items(feed.itemCount) { index ->
                when (val block = feed[index]) {
                    is Banners -> BannersRow(block.banners, onEvent)
                    is SingleBanner -> BannersRow(listOf(block.banner), onEvent)
                    is Celebrities -> CelebritiesRow(block, onEvent)
                    is Collections -> LazyRow(
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        items(block.collections) { collection ->
                            BannerCard(collection.title, collection.imgPath) {
                                onEvent(LandingNewEvents.NavigationLink(collection.link))
                            }
                        }
                    }
                    is Products -> ProductsRow(block.items, onEvent)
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
                    Text(stringResource(R.string.landing_country_ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(LandingNewEvents.CountrySelect) }) {
                    Text(stringResource(R.string.landing_country_change))
                }
            }
        )
    }
}

@Composable
private fun CounterButton(label: String, count: Int, onClick: () -> Unit) {
    Text(
        text = if (count > 0) "$label $count" else label,
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        fontSize = 14.sp
    )
}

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
    if (entry is Story) {
        StoryCircle(entry.imgPath, entry.title, entry.isViewed.value) { onEvent(LandingNewEvents.StoryClick(entry)) }
    } else {
        StoryCircle(entry.imgPath, entry.title, false) { onEvent(LandingNewEvents.StreamClick()) }
    }
}

@Composable
private fun BannerCard(title: String, image: String?, onClick: () -> Unit) {
    Column(modifier = Modifier.width(260.dp).clickable(onClick = onClick)) {
        AsyncImage(
            model = image?.let { ImageLoader.getImageUrl(it) },
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF0F0F0))
        )
        Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 4.dp))
    }
}

@Composable
private fun BannersRow(banners: List<Banner>, onEvent: (LandingNewEvents) -> Unit) {
    LazyRow(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(banners) { banner ->
            BannerCard(banner.title, banner.imgPath) { banner.link?.let { onEvent(LandingNewEvents.BannerClick(it)) } }
        }
    }
}

@Composable
private fun CelebritiesRow(celebrities: Celebrities, onEvent: (LandingNewEvents) -> Unit) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = celebrities.title ?: stringResource(R.string.landing_celebrities),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = { onEvent(LandingNewEvents.ShowAllCelebrity) }) {
                Text(stringResource(R.string.landing_celebrities_all))
            }
        }
        LazyRow(
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(celebrities.celebrities.filterIsInstance<CelebritySome>()) { celebrity ->
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(120.dp)) {
                    StoryCircle(celebrity.user.avatarPath, celebrity.user.nickName, false) {
                        onEvent(LandingNewEvents.ProfileClick(celebrity.user.id))
                    }
                    Button(onClick = { onEvent(LandingNewEvents.CelebritySubsClick(celebrity)) }) {
                        Text(
                            stringResource(
                                if (celebrity.user.isSubscribed.value) R.string.landing_unsubscribe else R.string.landing_subscribe
                            )
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductsRow(products: List<Product>, onEvent: (LandingNewEvents) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        products.forEach { product ->
            Column(modifier = Modifier.weight(1f).clickable { onEvent(LandingNewEvents.ProductClick(product.id)) }) {
                Box {
                    AsyncImage(
                        model = product.imgPath?.let { ImageLoader.getImageUrl(it) },
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .background(Color(0xFFF0F0F0))
                    )
                }
                Text(text = product.brandName, fontWeight = FontWeight.Bold, maxLines = 1)
                Text(text = product.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "${product.price.price} ${product.currency.sign}", modifier = Modifier.weight(1f))
                    Text(
                        text = (if (product.isLiked.value) "♥ " else "♡ ") + product.likeCount.value,
                        modifier = Modifier.clickable { onEvent(LandingNewEvents.ProductLikeClick(product)) }.padding(4.dp)
                    )
                }
            }
        }
        if (products.size % 2 != 0) Spacer(modifier = Modifier.weight(1f))
    }
}
