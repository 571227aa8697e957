/*
 * Folds each domain result into a new catalog state by copying the previous state and changing
 * only the fields that this result affects. Page results drive the item list, the page counter and
 * the page status. Subscribe and unsubscribe results share one subscription state. Brand results
 * drive the brand state, and a like adjusts one item's counters. Any result type not matched here
 * returns the current state unchanged.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.getfilters.GetFiltersDataResult
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.main.domain.LikeProductResult
import timber.log.Timber

internal class CatalogStateReducer : (CatalogContract.State, Result) -> CatalogContract.State {
    override fun invoke(currentState: CatalogContract.State, result: Result): CatalogContract.State {
        Timber.i("reduceState: $result")
        return when (result) {
            is GetPageResult -> {
                when (result) {
                    is GetPageResult.Error -> {
                        currentState.copy(
                            pageState = CatalogContract.GetPageState.Error
                        )
                    }
                    is GetPageResult.Loading -> {
                        // A reset load clears the items and sets catalogPage back to 1, so the
                        // next Success appends to an empty list; a non-reset load keeps both for
                        // appending. Example: with 40 items on page 3, a reset gives 0 items and
                        // page 1.
                        currentState.copy(
                            pageState = CatalogContract.GetPageState.Loading,
                            items = if (result.reset) listOf() else currentState.items,
                            catalogPage = if (result.reset) 1 else currentState.catalogPage
                        )
                    }
                    is GetPageResult.Success -> {
                        // Success always appends and advances catalogPage by one, even when the
                        // page came back empty; an empty page sets the status to All instead of
                        // Success. Example: 20 items on page 2 plus 20 new ones gives 40 items and
                        // page 3, while 0 new ones gives 20 items, page 3 and All.
                        currentState.copy(
                            items = currentState.items + result.items,
                            quantity = result.quantity,
                            pageState = if (result.items.isNotEmpty())
                                CatalogContract.GetPageState.Success
                            else
                                CatalogContract.GetPageState.All,
                            catalogPage = currentState.catalogPage + 1
                        )
                    }
                    is GetPageResult.Unauthorized -> {
                        // Unauthorized only raises the flag; items, page counter and pageState are
                        // kept, so pageState may still read Loading.
                        currentState.copy(
                            isUnauthorized = true
                        )
                    }
                }
            }
            is GetFiltersDataResult -> {
                when (result) {
                    is GetFiltersDataResult.Unauthorized -> {
                        // Filter data changes state only when unauthorized; every other variant
                        // returns the current state.
                        currentState.copy(
                            isUnauthorized = true
                        )
                    }
                    else -> currentState
                }
            }

            is SubscribeBrandResult -> {
                when (result) {
                    is SubscribeBrandResult.Loading -> {
                        // Subscribe and unsubscribe write the same subscriptionState field, so the
                        // latest result of either operation wins.
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Loading
                        )
                    }
                    is SubscribeBrandResult.Error -> {
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Error
                        )
                    }
                    is SubscribeBrandResult.Success -> {
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Success()
                        )
                    }
                    is SubscribeBrandResult.Idle -> {
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Idle
                        )
                    }
                }
            }
            is UnsubscribeBrandResult -> {
                when (result) {
                    is UnsubscribeBrandResult.Loading -> {
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Loading
                        )
                    }
                    is UnsubscribeBrandResult.Error -> {
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Error
                        )
                    }
                    is UnsubscribeBrandResult.Success -> {
                        // Maps to SuccessUnsubscribe, which keeps it distinct from a subscribe
                        // Success.
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.SuccessUnsubscribe()
                        )
                    }
                    is UnsubscribeBrandResult.Idle -> {
                        currentState.copy(
                            subscriptionState = CatalogContract.SubscriptionState.Idle
                        )
                    }
                }
            }
            is GetBrandResult -> {
                when (result) {
                    is GetBrandResult.Loading -> {
                        currentState.copy(
                            brandState = CatalogContract.GetBrandState.Loading
                        )
                    }
                    is GetBrandResult.Error -> {
                        currentState.copy(
                            brandState = CatalogContract.GetBrandState.Error
                        )
                    }
                    is GetBrandResult.Success -> {
                        currentState.copy(
                            brandState = CatalogContract.GetBrandState.Success(result.brand)
                        )
                    }
                }
            }
            is LikeProductResult.Liked -> {
                // Only LikeProductResult.Liked is matched, and it updates just the item whose id
                // equals productId; other items pass through unchanged. The count is adjusted from
                // the item's current value, not read from the result. Example: an item with 5
                // likes becomes 6 with doILike true when liked, or 4 with doILike false when
                // unliked.
                currentState.let {
                    val list = it.items.map { item ->
                        if (item.id == result.productId) {
                            item.copy(
                                likesCount = item.likesCount + if (result.liked) 1 else -1,
                                doILike = result.liked
                            )
                        } else item
                    }
                    currentState.copy(
                        items = list
                    )
                }
            }
            else -> currentState
        }
    }
}
