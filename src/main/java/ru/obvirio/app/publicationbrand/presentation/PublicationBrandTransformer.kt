/*
 * Builds the brand screen's Rx stages as transformers chosen by type, all sharing one presenter.
 * Type 2 feeds events into PublicationBrandStreamFunction(0), whose branches come back here as
 * types 1 and 3; type 0 folds the results into State.
 */
package ru.obvirio.app.publicationbrand.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.product.data.ProductResultMapper

// type 0 reduces results into the state, 1 loads the brands, 2 turns events into results,
// any other type saves the brand
internal class PublicationBrandTransformer(
    private val presenter: PublicationBrandPresenter,
    private val type: Int
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when(type) {
        // scan first emits the all-false initial State with an empty list, then one reduced State
        // per result.
        0 -> upstream
            .publish(PublicationBrandFunctionAdapter(ProductResultMapper(21), 2))
            .scan(
                PublicationBrandContract.State(
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    emptyList(),
                    0L,
                    false
                ), PublicationBrandFunctionAdapter(presenter.mapper::reduceState, 3))
        1 -> upstream
            .flatMap(PublicationBrandFunctionAdapter(PublicationBrandStreamFunction(1, presenter), 0))
        // publish subscribes upstream once and shares it, so both ofType branches see the same
        // events.
        2 -> upstream
            .publish(PublicationBrandFunctionAdapter(PublicationBrandStreamFunction(0, presenter), 4))
        else -> upstream
            .flatMap(PublicationBrandFunctionAdapter(PublicationBrandStreamFunction(2, presenter), 1))
    }
}
