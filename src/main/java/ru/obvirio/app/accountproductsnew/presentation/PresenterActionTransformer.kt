/*
 * Selects the Rx transformer by mode: mode 0 builds the state stream, modes 1 to 5 switchMap each
 * action into its use case, and any other mode splits events into those flows.
 */
package ru.obvirio.app.accountproductsnew.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

/**
 * Mode 0 reduces results into the screen state, modes 1..5 run one use case per action,
 * any other mode splits the event stream into the use case flows.
 */
class PresenterActionTransformer(
    private val presenter: AccountProductsNewPresenter,
    private val transformerId: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (transformerId) {
            0 -> {
                val selector = AccountAddressResultMapper(29)
                // publish shares the upstream with the selector's stream, and scan emits the
                // default State first, then folds each result into it with reduceState.
                upstream
                    .publish(FunctionWrapper(selector, 5))
                    .scan(
                        AccountProductsNewContract.State(),
                        FunctionWrapper(presenter.mapper::reduceState, 6)
                    ) as ObservableSource<Any>
            }
            // Mode to use case: 1 get user, 2 unpublish, 3 publish, 4 get products, 5 delete.
            // switchMap disposes the previous run when a new action arrives.
            1 -> upstream.switchMap(FunctionWrapper(EventToActionTransformer(presenter, 3), 2))
            2 -> upstream.switchMap(FunctionWrapper(EventToActionTransformer(presenter, 4), 3))
            3 -> upstream.switchMap(FunctionWrapper(EventToActionTransformer(presenter, 2), 1))
            4 -> upstream.switchMap(FunctionWrapper(EventToActionTransformer(presenter, 1), 0))
            5 -> upstream.switchMap(FunctionWrapper(EventToActionTransformer(presenter, 5), 4))
            else -> upstream.publish(FunctionWrapper(EventToActionTransformer(presenter, 0), 7))
        }
    }

}
