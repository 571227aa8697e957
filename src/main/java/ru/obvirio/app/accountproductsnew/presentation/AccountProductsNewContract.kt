/*
 * Defines the screen's contract: the events the view sends, the state it renders and the load
 * status of the product list. Events become domain actions through the EventsToResult converters.
 * StateReducer folds each domain result into State, starting from the no-argument constructor.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.responses.NewProductRemote

interface AccountProductsNewContract {

    sealed class Event {
        class GetProducts(val productType: Int, val filters: LinkedHashMap<String, String>) : Event()
        class ApplyNewFilters(val productType: Int, val filters: LinkedHashMap<String, String>) : Event()
        class Publish(val productId: Long) : Event()
        class Unpublish(val productId: Long) : Event()
        class Delete(val productId: Long) : Event()
        object GetUser : Event()
    }

    data class State(
        val productType: Int,
        val getProductState: GetProductsState,
        val userId: Long?,
        val itemCount: Int,
        val items: List<NewProductRemote>,
        val page: Int,
        val banned: BanResponse?,
    ) {
        /**
         * Initial state that the presenter's scan starts from: no product type chosen yet (-1),
         * loading, no items, the first page, and no user or ban known.
         */
        constructor() : this(
            productType = -1,
            getProductState = GetProductsState.Loading,
            itemCount = 0,
            items = emptyList(),
            page = 1,
            userId = null,
            banned = null,
        )
    }

    sealed class GetProductsState {
        object Loading : GetProductsState()
        object Success : GetProductsState()
        /**
         * Set when a load succeeds with an empty list, so the previous page was the last one.
         */
        object All : GetProductsState()
        object Error : GetProductsState()
    }

}
