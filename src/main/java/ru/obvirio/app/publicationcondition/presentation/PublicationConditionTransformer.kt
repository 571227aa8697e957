/*
 * Wires the presenter's reactive pipeline as transformers chosen by iband. The fallback band turns
 * events into results through PublicationConditionFunction, bands 1 and 2 turn condition and price
 * actions into results, and band 0 folds results into screen state.
 */
package ru.obvirio.app.publicationcondition.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.data.ProductDataFunction
import ru.obvirio.app.publicationcondition.domain.GetConditionAction

@Suppress("UNCHECKED_CAST")
class PublicationConditionTransformer(
    val presenter: PublicationConditionPresenter,
    val iband: Int
) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        val transformed: Observable<*> = when (iband) {
            // results -> state
            0 -> {
                val selector = ProductDataFunction(26)
                val seed = PublicationConditionContract.State()
                // Each new result is reduced into the state accumulated so far, starting from an
                // empty State. skip(1) drops the seed that scan emits first, so only reduced
                // states reach subscribers.
                upstream.publish { selector(it) as ObservableSource<Result> }
                    .scan(
                        seed,
                        presenter.mapper::reduceState
                    ).skip(1)
            }
            // condition actions -> results
            1 -> (upstream as Observable<GetConditionAction>).flatMap(
                presenter.getConditionUseCase::execute
            )
            // price actions -> results
            2 -> {
                val function = PublicationConditionFunction(1, presenter)
                upstream.flatMap { function(it) as ObservableSource<Any> }
            }
            // events -> results
            else -> {
                val function = PublicationConditionFunction(0, presenter)
                // publish gives both ofType branches of band 0 a single shared subscription to
                // upstream, so events are not produced separately for each branch.
                upstream.publish { function(it) as ObservableSource<Any> }
            }
        }
        return transformed as ObservableSource<Any>
    }
}
