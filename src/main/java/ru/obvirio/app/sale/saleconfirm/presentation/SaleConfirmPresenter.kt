/*
 * Presenter for the sale-confirm flow. It hands the results subject to the base Presenter and
 * supplies the two pipeline stages as SaleConfirmEventTransformer variants built with itself.
 * Those transformers read mapper, getSaleUseCase and confirmUseCase through this instance, which
 * is why those fields are public.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmUseCase
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleUseCase
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract.Event
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract.State

@PerSaleConfirm
class SaleConfirmPresenter(
    val mapper: SaleConfirmMapper,
    val getSaleUseCase: GetSaleUseCase,
    val confirmUseCase: ConfirmUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * The transformer is typed Any to Any, so it is cast unchecked to the Event-to-Result and
     * Result-to-State signatures the base class expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult() = SaleConfirmEventTransformer(this, 0) as ObservableTransformer<Event, Result>

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer() = SaleConfirmEventTransformer(this, 1) as ObservableTransformer<Result, State>
}
