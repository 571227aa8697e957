/*
 * Builds the catalog menu's stream stages from a CatalogMenuPresenter, with kind choosing the
 * stage. Each stage wraps one mapper in a ProxyFunction and applies it through flatMap or publish,
 * and kind 0 also folds the results into NewCatalogContract.State.
 */
package ru.obvirio.app.catalogmenunew.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.bargain.data.network.ResultMapper

// Stream transformers of CatalogMenuPresenter; kind selects which one is applied.
class StateTransformer(
    val presenter: CatalogMenuPresenter,
    val kind: Int
) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (kind) {
        // publish hands the shared upstream to the ResultMapper. scan then emits the default State
        // first, followed by each state that presenter.mapper.reduceState produces.
        0 -> upstream.publish(ProxyFunction(ResultMapper(19), 8))
            .scan<Any>(
                NewCatalogContract.State(),
                ProxyFunction(presenter.mapper::reduceState, 9)
            )
        // The mapper and proxy kinds differ from this kind; for example, kind 3 uses mapper kind
        // 5. flatMap merges the inner streams, so their outputs can interleave.
        1 -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 1), 0))
        2 -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 2), 1))
        3 -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 5), 4))
        4 -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 4), 3))
        5 -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 3), 2))
        6 -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 6), 5))
        7 -> upstream.publish(ProxyFunction(CatalogMenuActionMapper(presenter, 0), 7))
        else -> upstream.flatMap(ProxyFunction(CatalogMenuActionMapper(presenter, 7), 6))
    }
}
