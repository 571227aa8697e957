package ru.obvirio.app.catalog.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.catalog.presentation.CatalogContract.Event.ApplyNewFilters
import ru.obvirio.app.catalog.presentation.CatalogContract.Event.GetBrand
import ru.obvirio.app.catalog.presentation.CatalogContract.Event.GetPage
import ru.obvirio.app.catalog.presentation.CatalogContract.Event.SubscribeBrand
import ru.obvirio.app.catalog.presentation.CatalogContract.Event.UnsubscribeBrand

// mode 0 reduces results into the screen state, mode 1 routes events to actions,
// the other modes run the matching use case for each action.
class CatalogStreamTransformer(val presenter: CatalogPresenter, val mode: Int) : ObservableTransformer<Any, Any> {
    override fun apply(up: Observable<Any>): ObservableSource<Any> {
        return when(mode) {
            0 -> {
                // publish shares one upstream subscription with the selector. scan emits its empty
                // seed State first, and skip(1) drops it so only reduced states reach the view.
                up.publish(RxFunctionAdapter(ResultMapper(18), 4))
                        .scan(CatalogContract.State(), RxFunctionAdapter(presenter.mapper::reduceState, 5))
                        .skip(1)
            }
            1 -> {
                // Each event type becomes its action and gets its own executor; page and filter
                // actions share one. The merged output interleaves results from all branches.
                Observable.merge(
                        listOf(
                                Observable.merge(
                                        up.ofType(GetPage::class.java)          .map(presenter.mapper::toAction),
                                        up.ofType(ApplyNewFilters::class.java)  .map(presenter.mapper::toAction)
                                ).compose(CatalogStreamTransformer(presenter, 2)),
                                up.ofType(SubscribeBrand::class.java)   .map(presenter.mapper::toAction)       .compose(CatalogStreamTransformer(presenter, 4)),
                                up.ofType(UnsubscribeBrand::class.java) .map(presenter.mapper::toAction)       .compose(CatalogStreamTransformer(presenter, 5)),
                                up.ofType(GetBrand::class.java)         .map(presenter.mapper::toAction)       .compose(CatalogStreamTransformer(presenter, 3))
                        )
                )
            }
            // switchMap drops an earlier page or filter load when a new request arrives, so a
            // new request does not wait for it and its results never arrive afterwards.
            2 -> {
                up.switchMap(RxFunctionAdapter(ActionExecutor(1, presenter), 1))
            }
            3 -> {
                // concatMap runs brand actions one at a time, in arrival order.
                up.concatMap(RxFunctionAdapter(ActionExecutor(0, presenter), 0))
            }
            4 -> {
                up.concatMap(RxFunctionAdapter(ActionExecutor(3, presenter), 3))
            }
            else -> {
                // Mode 5, and any other unlisted mode, lands here and runs unsubscribe.
                up.concatMap(RxFunctionAdapter(ActionExecutor(2, presenter), 2))
            }
        }
    }
}
