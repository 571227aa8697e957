/*
 * Assembles the stages of the profile presenter's Rx pipeline as RxJava transformers, each handing
 * its work to a ProfilePresenterFunction index through RxLambdaAdapter. Stage 1 shares the event
 * stream with publish and splits it by event type. Stage 0 shares the result stream, keeps the
 * accepted results and folds them into ProfileContract.State with a scan. The remaining stages
 * turn each action into its repository stream.
 */
package ru.obvirio.app.publicprofile.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip

// Builds one stage of the profile presenter's Rx pipeline; caseIndex selects the stage.
class ProfileStreamTransformer(
    val presenter: ProfilePresenter,
    val caseIndex: Int
) : ObservableTransformer<Any, Any> {

    /**
     * caseIndex values pair with ProfilePresenterFunction indices, so a change on one side must be
     * matched on the other or a stage calls the wrong repository. Any index above 9 falls to the
     * subscribe stage.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        when (caseIndex) {
            0 -> {
                val resultsMapper = ProfilePresenterFunction(presenter, 8)
                val resultsSelector = RxLambdaAdapter(resultsMapper, 14)
                val publishAction = ObservablePublishSelector(upstream, resultsSelector)
                val state = ProfileContract.State()
                val reducerRef = ProfileReducerFunction(presenter.mapper)
                val reducer = RxLambdaAdapter(reducerRef, 15)
                // The scan starts from a new State built once per apply call and folds each result
                // in with ProfileReducerFunction; justCallable hands that same State instance to
                // every subscriber as the seed.
                val scan = ObservableScanSeed<Any, Any>(publishAction, Functions.justCallable<Any>(state), reducer)
                // A seeded scan emits the seed before any result, so skipping one item drops the
                // initial empty State, and subscribers first see a state only after the first
                // result is reduced.
                return ObservableSkip(scan, 1)
            }
            1 -> {
                val mapper = ProfilePresenterFunction(presenter, 0)
                val adapter = RxLambdaAdapter(mapper, 4)
                // publish subscribes to upstream once and passes the shared stream to index 0,
                // which splits it by event type.
                return ObservablePublishSelector(upstream, adapter)
            }
            2 -> {
                val mapper = ProfilePresenterFunction(presenter, 7)
                val adapter = RxLambdaAdapter(mapper, 10)
                // flatMap keeps every inner request running, so overlapping actions all deliver
                // their results, interleaved in arrival order; stages 3 to 8 and the else branch
                // behave the same way.
                return upstream.flatMap(adapter)
            }
            3 -> {
                val mapper = ProfilePresenterFunction(presenter, 3)
                val adapter = RxLambdaAdapter(mapper, 5)
                return upstream.flatMap(adapter)
            }
            4 -> {
                val mapper = ProfilePresenterFunction(presenter, 1)
                val adapter = RxLambdaAdapter(mapper, 1)
                return upstream.flatMap(adapter)
            }
            5 -> {
                val mapper = ProfilePresenterFunction(presenter, 5)
                val adapter = RxLambdaAdapter(mapper, 7)
                return upstream.flatMap(adapter)
            }
            6 -> {
                val mapper = ProfilePresenterFunction(presenter, 2)
                val adapter = RxLambdaAdapter(mapper, 2)
                return upstream.flatMap(adapter)
            }
            7 -> {
                val mapper = ProfilePresenterFunction(presenter, 6)
                val adapter = RxLambdaAdapter(mapper, 8)
                return upstream.flatMap(adapter)
            }
            8 -> {
                val mapper = ProfilePresenterFunction(presenter, 4)
                val adapter = RxLambdaAdapter(mapper, 6)
                return upstream.flatMap(adapter)
            }
            9 -> {
                // Stage 9 serves both ApplyNewFilters and GetPage, since both produce
                // GetProductsAction. It is the only stage that uses switchMap instead of flatMap.
                val mapper = ProfilePresenterFunction(presenter, 9)
                val adapter = RxLambdaAdapter(mapper, 12)
                // switchMap disposes the previous request when a new action arrives, so results
                // from a replaced page or filter request never reach the merged stream.
                return upstream.switchMap(adapter)
            }
            else -> {
                val mapper = ProfilePresenterFunction(presenter, 10)
                val adapter = RxLambdaAdapter(mapper, 13)
                return upstream.flatMap(adapter)
            }
        }
    }

}
