/*
 * Builds one of ten Rx stream transformations for the address menu presenter, chosen by a fixed
 * index. Index 0 folds mapped results into presenter states, starting from a loading state. Index
 * 1 passes a shared upstream to a presenter selector. Every other index flat-maps each item
 * through a PresenterAction wrapped in a StateFunction.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

class PresenterTransformer(
    private val presenter: AddressMenuPresenter,
    private val index: Int
) : ObservableTransformer<Any, Any> {

    /**
     * Each branch pairs a PresenterAction index with a different StateFunction index; index 2, for
     * example, uses PresenterAction 2 with StateFunction 1. Any index outside 0 to 8 lands in the
     * else branch.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (index) {
        // Maps results and folds them into the state, starting from the loading state
        0 -> ObservableScanSeed(
            ObservablePublishSelector(upstream, AccountAddressResultMapper(4).let { StateFunction(it, 9) }),
            Functions.justCallable<Any>(
                AddressMenuContract.State(
                    AddressMenuContract.State.AddressListState.Loading
                )
            ),
            presenter.mapper::reduceState.let { StateFunction(it, 10) }
        )
        // ObservablePublishSelector subscribes to the upstream once and lets the selector build
        // the output from that shared copy.
        1 -> ObservablePublishSelector(upstream, PresenterAction(presenter, 0).let { StateFunction(it, 8) })
        // flatMap merges inner streams as they emit, so results started by different inputs can
        // interleave.
        2 -> upstream
            .flatMap(PresenterAction(presenter, 2).let { StateFunction(it, 1) })
        3 -> upstream
            .flatMap(PresenterAction(presenter, 7).let { StateFunction(it, 6) })
        4 -> upstream
            .flatMap(PresenterAction(presenter, 5).let { StateFunction(it, 4) })
        5 -> upstream
            .flatMap(PresenterAction(presenter, 8).let { StateFunction(it, 7) })
        6 -> upstream
            .flatMap(PresenterAction(presenter, 3).let { StateFunction(it, 2) })
        7 -> upstream
            .flatMap(PresenterAction(presenter, 4).let { StateFunction(it, 3) })
        8 -> upstream
            .flatMap(PresenterAction(presenter, 1).let { StateFunction(it, 0) })
        else -> upstream
            .flatMap(PresenterAction(presenter, 6).let { StateFunction(it, 5) })
    }
}
