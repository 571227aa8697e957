/*
 * Connects the sale-detail screen to the shared Presenter base class, which receives the results
 * subject. The mapper and both use cases are public fields, and each transformer is given this
 * presenter. Only the integer passed with the presenter distinguishes the two transformers.
 */
package ru.obvirio.app.mysaledetail.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.mysaledetail.di.PerMySaleDetail
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsUseCase
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailUseCase

/**
 * The sale's detail and documents: MySaleDetailTransformer 2 turns events into results, 0 folds
 * them into the state.
 */
@PerMySaleDetail
class MySaleDetailPresenter(
    val mapper: SaleDetailMapper,
    val getSaleDetailUseCase: GetSaleDetailUseCase,
    val getDocumentsUseCase: GetDocumentsUseCase,
    resultsSubject: PublishSubject<*>
) : Presenter<MySaleDetailContract.Event, MySaleDetailContract.State,
        View<MySaleDetailContract.State, MySaleDetailContract.Event>>(resultsSubject) {

    /**
     * The transformer's declared types come only from this unchecked cast; the stream types must
     * match Event in and Result out.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() =
        MySaleDetailTransformer(this, 2) as ObservableTransformer<MySaleDetailContract.Event, Result>

    /**
     * This is the same transformer class with a different number, cast to Result in and State out.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() =
        MySaleDetailTransformer(this, 0) as ObservableTransformer<Result, MySaleDetailContract.State>
}
