/*
 * Wraps one function so the wishlist Rx pipeline can use it either as a Function that turns an
 * input into an ObservableSource, or as a BiFunction that reduces state. The interface that is
 * actually called decides how the function gets cast. apply(t) casts by kind, while apply(state,
 * result) expects a two-argument state reducer.
 */
package ru.obvirio.app.accountwishlist.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper

class WishlistResultMapper(
        private val function: kotlin.Function<*>,
        private val kind: Int
) : Function<Any, ObservableSource<Any>>, BiFunction<AccountWishlistContract.State, Any, AccountWishlistContract.State> {

    // kind tells which kind of function is wrapped
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> {
        // Kinds 2 to 5 call an ApiResponseMapper and every other kind calls an
        // EventsToResultFunction. If the kind does not match the wrapped type, the call throws
        // ClassCastException.
        return when (kind) {
            0 -> (function as EventsToResultFunction).invoke(t)
            1 -> (function as EventsToResultFunction).invoke(t)
            2 -> (function as ApiResponseMapper).invoke(t)
            3 -> (function as ApiResponseMapper).invoke(t)
            4 -> (function as ApiResponseMapper).invoke(t)
            5 -> (function as ApiResponseMapper).invoke(t)
            else -> (function as EventsToResultFunction).invoke(t)
        } as ObservableSource<Any>
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(state: AccountWishlistContract.State, result: Any): AccountWishlistContract.State {
        // This works only when the wrapped function takes a state and a result. Any other function
        // type fails here when it is called.
        return (function as (AccountWishlistContract.State, Any) -> AccountWishlistContract.State)(state, result)
    }
}
