/*
 * Defines the catalog screen's contract: the view sends Events, and one State holds the item list,
 * paging position and a separate status for page loading, brand subscription and brand lookup.
 */
package ru.obvirio.app.catalog.presentation

import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter

interface CatalogContract {

    sealed class GetPageState {
        object Idle : GetPageState()
        object Loading : GetPageState()
        object All : GetPageState()
        object Error : GetPageState()
        object Success : GetPageState()
    }

    sealed class SubscriptionState {
        object Idle : SubscriptionState()
        object Loading : SubscriptionState()
        /**
         * Plain classes rather than objects, so each new instance compares unequal and two
         * successive successes still produce different State values.
         */
        class Success : SubscriptionState()
        class SuccessUnsubscribe : SubscriptionState()
        object Error : SubscriptionState()
    }

    sealed class GetBrandState {
        object Idle : GetBrandState()
        object Loading : GetBrandState()
        class Success(val brand: Brand) : GetBrandState()
        object Error : GetBrandState()
    }

    /**
     * The defaults describe the opening screen: no items, page 1, every status Idle.
     */
    data class State(
        val items: List<CatalogRecyclerAdapter.CatalogItem> = listOf(),
        val quantity: Int = 0,
        val isUnauthorized: Boolean = false,
        val pageState: GetPageState = GetPageState.Idle,
        val catalogPage: Int = 1,
        val subscriptionState: SubscriptionState = SubscriptionState.Idle,
        val brandState: GetBrandState = GetBrandState.Idle
    )

    sealed class Event {
        /**
         * LinkedHashMap keeps the filters in insertion order.
         */
        data class GetPage(val filters: LinkedHashMap<String, String>) : Event()
        data class ApplyNewFilters(val filters: LinkedHashMap<String, String>) : Event()
        class SubscribeBrand(val brandId: Long, val brandName: String?) : Event()
        class UnsubscribeBrand(val brandId: Long) : Event()
        class GetBrand(val brandId: Long) : Event()
    }
}
