/*
 * Builds the catalog screen's presenter from a results subject, four use cases and a mapper, and
 * supplies the two stream stages that the base Presenter asks for. Both stages are the same
 * CatalogStreamTransformer class, built with this presenter and a stage index. The unchecked casts
 * let that one class serve as both the event-to-result and the result-to-state transformer.
 */
package ru.obvirio.app.catalog.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.catalog.di.PerCatalog
import ru.obvirio.app.catalog.domain.getbrand.GetBrandUseCase
import ru.obvirio.app.catalog.domain.page.GetPageUseCase
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandUseCase
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerCatalog
class CatalogPresenter(
    resultsSubject: PublishSubject<Result>,
    val getPageUseCase: GetPageUseCase,
    val subscribeBrandUseCase: SubscribeBrandUseCase,
    val unsubscribeBrandUseCase: UnsubscribeBrandUseCase,
    val getBrandUseCase: GetBrandUseCase,
    val mapper: CatalogMapper
) : Presenter<CatalogContract.Event, CatalogContract.State, View<CatalogContract.State, CatalogContract.Event>>(resultsSubject) {
    // The transformer picks its stream by index: 1 maps events to results, 0 reduces results to state.
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<CatalogContract.Event, Result> =
        CatalogStreamTransformer(this, 1) as ObservableTransformer<CatalogContract.Event, Result>

    /**
     * Each call builds a new transformer instance; nothing is cached between calls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, CatalogContract.State> =
        CatalogStreamTransformer(this, 0) as ObservableTransformer<Result, CatalogContract.State>
}
