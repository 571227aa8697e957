/*
 * Renders the recently viewed block as a one-line title over a lazily laid out list of its items,
 * and reports analytics views for the block and for each product. Items that are
 * RecentlySomeProduct render as RecentlyItem with their position and the block id; any other item
 * renders as RecentlyLastItem. The caller owns the scroll state and both callbacks.
 */
package ru.obvirio.app.landingnew.presentation.components.recently_viewed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.theme.ListTopPadding
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlySomeProduct
import ru.obvirio.app.landingnew.domain.entity.recently_view.RecentlyView
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents

@Composable
internal fun RecentlyList(
	recentlyView: RecentlyView,
	modifier: Modifier = Modifier,
	state: LazyListState,
	onAnalyticsEvent: (AnalyticsEvent) -> Unit,
	onClick: (LandingNewEvents) -> Unit,
) {

	// The block view event fires when this enters composition and again only when recentlyView
	// changes, not on every recomposition.
	LaunchedEffect(key1 = recentlyView) {
		onAnalyticsEvent(
			AnalyticsEvent(
				name = "view",
				params = mapOf(
					"chapter" to "recently_viewed",
					"id_chapter" to recentlyView.id,
				)
			)
		)
	}

	Column(
		modifier = modifier.wrapContentHeight(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = recentlyView.title,
			fontSize = 20.sp,
			fontStyle = FontStyle.Normal,
			fontWeight = FontWeight.Normal,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			modifier = Modifier.padding(horizontal = 16.dp)
		)
		LazyColumn(
			contentPadding = PaddingValues(
				start = 16.dp, top = ListTopPadding, end = 16.dp
			),
			verticalArrangement = Arrangement.spacedBy(10.dp),
			state = state
		) {

			// index is the position in items and is shared by the view event and the item.
			itemsIndexed(recentlyView.items) { index, product ->

				if (product is RecentlySomeProduct) {

					// Keyed on recentlyView rather than the product, so the event restarts only on
					// a new block or when this lazy item is composed again, for example after
					// scrolling back into view. The third item reports index 2.
					LaunchedEffect(key1 = recentlyView) {
						onAnalyticsEvent(
							AnalyticsEvent(
								name = "view",
								params = mapOf(
									"chapter" to "recently_viewed",
									"id_chapter" to recentlyView.id,
									"id_item" to product.id,
									"item" to "product",
									"index" to index
								)
							)
						)
					}

					// The same index and block id go here, so click analytics can match this
					// item's view event.
					RecentlyItem(
						product = product,
						onClick = onClick,
						onAnalyticsEvent = onAnalyticsEvent,
						index = index,
						blockId = recentlyView.id,
						modifier = Modifier
					)
				} else {
					// Every non-product item, wherever it sits in items, renders this way, and its
					// click always sends LandingNewEvents.Recently whichever item it was.
					RecentlyLastItem(onClick = { onClick(LandingNewEvents.Recently) })
				}
			}
		}
	}
}
