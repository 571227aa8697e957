/*
 * Renders the catalog landing tab from the view model's state and badge flows and sends each user
 * action back as a CatalogMenuLandingNewEvent. The screen asks for the catalog when it enters
 * composition. It shows a spinner while loading, the menu on success, and an error text with a
 * retry button for any other state. CatalogMenu keeps the chosen tab index in saveable state and
 * draws only that tab's blocks, turning taps into link, stories and streams events.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R
import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewEvent
import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewViewState
import ru.obvirio.app.catalogmenulandingnew.domain.data.BrandsLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBlackItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogSocialItem
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewViewModel
import ru.obvirio.app.core.badges.presenter.Badge
import ru.obvirio.app.core.domain.model.Category

/**
 * The catalog tab: a search field with the wishlist and cart badges, one tab per root category of
 * the menu, and the blocks of the chosen one (lists of categories, the brands block, stories and
 * streams).
 */
@Composable
fun CatalogMenuLandingScreen(viewModel: CatalogMenuLandingNewViewModel) {
    // Both flows are collected as Compose state, so each new view state or badge value recomposes
    // the screen.
    val state by viewModel.viewStateFlow.collectAsState()
    val badges by viewModel.badges.collectAsState()
    // Keyed on Unit, the load event fires once per entry into composition, not on every
    // recomposition. Leaving and re-entering the composition sends it again.
    LaunchedEffect(Unit) { viewModel.onEvent(CatalogMenuLandingNewEvent.LoadCatalog) }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is plain text styled as a field. Tapping it only sends Search, and it accepts
            // no input.
            Text(
                text = stringResource(R.string.catalog_search_hint),
                color = Color.Gray,
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF0F0F0))
                    .clickable { viewModel.onEvent(CatalogMenuLandingNewEvent.Search) }
                    .padding(12.dp)
            )
            Badge(
                badgeViewState = badges,
                modifier = Modifier,
                onWishClick = { viewModel.onEvent(CatalogMenuLandingNewEvent.Wish) },
                onCartClick = { viewModel.onEvent(CatalogMenuLandingNewEvent.Cart) }
            )
        }
        // Copying state into a local lets the smart cast to Success reach catalogList.
        when (val current = state) {
            is CatalogMenuLandingNewViewState.Loading -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                CircularProgressIndicator()
            }
            is CatalogMenuLandingNewViewState.Success -> CatalogMenu(current.catalogList) { viewModel.onEvent(it) }
            else -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Empty and Error both fall to this branch and show the same text. Error's
                // throwable is not displayed.
                Text(text = stringResource(R.string.catalog_menu_error))
                // This sends Retry rather than LoadCatalog.
                Button(onClick = { viewModel.onEvent(CatalogMenuLandingNewEvent.Retry) }) {
                    Text(text = stringResource(R.string.catalog_menu_retry))
                }
            }
        }
    }
}

/**
 * Shows one tab per root category and the blocks of the selected one. The list must not be empty,
 * as the clamp below shows.
 */
@Composable
private fun CatalogMenu(catalog: List<CatalogItem>, onEvent: (CatalogMenuLandingNewEvent) -> Unit) {
    // rememberSaveable keeps the chosen tab, a plain Int, across configuration changes and
    // saved-state restoration.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // This clamps a saved index that no longer fits a shorter list: with three tabs and a saved 5,
    // the index becomes 2. An empty list makes the range 0..-1, and coerceIn then throws
    // IllegalArgumentException.
    val index = selected.coerceIn(0, catalog.size - 1)
    TabRow(selectedTabIndex = index, backgroundColor = Color.White) {
        // Tapping a tab only updates selected, and no event reaches the view model.
        catalog.forEachIndexed { i, item ->
            Tab(selected = i == index, onClick = { selected = i }, text = { Text(item.name) })
        }
    }
    val item = catalog[index]
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each block is one lazy item, so a list block composes its title and all its banners
        // together rather than one banner at a time. A block of any other type matches no branch
        // and draws nothing.
        items(item.children) { block ->
            when (block) {
                is CatalogListItem -> {
                    Text(
                        text = block.title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)
                    )
                    // Each banner sends its own link unchanged.
                    block.children.forEach { banner ->
                        CatalogMenuCategoryItem(banner) { onEvent(CatalogMenuLandingNewEvent.OpenLink(banner.data.link)) }
                    }
                }
                is CatalogBlackItem -> CatalogMenuLandingNews(block) {
                    // The brands of the section this tab shows.
                    val link = block.data.link
                    // The link is rebuilt from the block's category id. For example, on a tab
                    // named Women with id 7, the event carries BrandsLink(7, block title,
                    // Category("Women", 7)).
                    onEvent(
                        CatalogMenuLandingNewEvent.OpenLink(
                            BrandsLink(link.categoryId, block.data.title, Category(item.name, link.categoryId))
                        )
                    )
                }
                is CatalogSocialItem -> Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Button(onClick = { onEvent(CatalogMenuLandingNewEvent.OpenStories) }) {
                        Text(text = stringResource(R.string.catalog_menu_stories))
                    }
                    Button(onClick = { onEvent(CatalogMenuLandingNewEvent.OpenStreams) }) {
                        Text(text = stringResource(R.string.catalog_menu_streams))
                    }
                }
            }
        }
    }
}
