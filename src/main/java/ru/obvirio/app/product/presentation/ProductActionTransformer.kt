/*
 * Chooses, by actionKind, how a stream of actions becomes a stream of results for the product
 * screen. Kind 0 shares upstream through a presenter function. It then folds each emission into a
 * ProductContract.State with presenter.mapper::reduceState and drops the seed, so only reduced
 * states come out. Kind 1 only shares, and kind 10 filters with a ProductPredicateFunction before
 * flat-mapping. Every other kind flat-maps each item into the ObservableSource its
 * ProductPresenterFunction returns, with ProductFunctionAdapter bridging each Kotlin function to
 * the RxJava interface.
 */
package ru.obvirio.app.product.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip

/**
 * Only 0 through 16 have their own branches; any other actionKind, negatives included, takes the
 * else branch.
 */
class ProductActionTransformer(val presenter: ProductPresenter, val actionKind: Int)
    : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (actionKind) {
        0 -> {
            // Shares the results, folds them into the screen state and drops the initial seed
            val shared = ObservablePublishSelector(upstream, ProductFunctionAdapter(ProductPresenterFunction(presenter, 7), 11))
            // The scan calls this through the adapter's two-argument apply, which casts both the
            // accumulator and the result to ProductContract.State.
            val reducer = ProductFunctionAdapter(presenter.mapper::reduceState, 17)
            // The State is built once per apply call, and justCallable hands that same instance to
            // every subscription as the seed.
            val scanned = ObservableScanSeed(shared, Functions.justCallable<Any>(ProductContract.State()), reducer)
            // ScanSeed emits the seed first, so results r1, r2 give seed, s1, s2, and skipping one
            // leaves s1, s2.
            ObservableSkip(scanned, 1L)
        }
        // The selector receives a multicast copy of upstream, so several branches inside it share
        // one upstream subscription.
        1 -> ObservablePublishSelector(upstream, ProductFunctionAdapter(ProductPresenterFunction(presenter, 0), 5))
        // flatMap merges the inner sources, so results from different actions may interleave out
        // of order.
        2 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 17), 19))
        3 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 16), 18))
        4 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 10), 9))
        5 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 20), 22))
        6 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 6), 6))
        7 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 19), 21))
        8 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 12), 13))
        9 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 21), 23))
        // The filter calls the adapter's test with aliasKind 10, so the else branch there casts to
        // ProductPredicateFunction.
        10 -> ObservableFilter(upstream, ProductFunctionAdapter(ProductPredicateFunction(1), 10))
                .flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 11), 12))
        11 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 8), 7))
        12 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 13), 14))
        13 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 22), 24))
        14 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 18), 20))
        15 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 14), 15))
        16 -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 15), 16))
        else -> upstream.flatMap(ProductFunctionAdapter(ProductPresenterFunction(presenter, 9), 8))
    }
}
