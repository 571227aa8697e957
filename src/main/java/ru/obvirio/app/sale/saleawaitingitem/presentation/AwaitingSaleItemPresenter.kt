/*
 * Supplies the presenter for one sale item screen: it hands its base Presenter a shared subject of
 * Result values and builds the two transformers the base class chains, one turning screen events
 * into Result values and one turning Result values into screen State. Both are EventTransformer
 * instances built around the presenter itself and differ only in the integer passed. The casts
 * rely on erased generics, so a type mismatch would surface only when items flow, not at the cast.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleUseCase
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataUseCase
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseUseCase
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateUseCase
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemContract.Event.GetSale
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemContract.Event.GetUser
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemContract.Event.RefuseOrder
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemContract.Event.UpdateItemState

/**
 * The use cases and the mapper are public properties, so any object handed this presenter, such as
 * the EventTransformer built below, can reach them.
 */
@PerSale
class AwaitingSaleItemPresenter(
    val mapper: AwaitingSaleItemMapper,
    val getSaleUseCase: GetSaleUseCase,
    val updateStateUseCase: UpdateStateUseCase,
    val refuseUseCase: RefuseUseCase,
    val getUserDataUseCase: GetUserDataUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<AwaitingSaleItemContract.Event, AwaitingSaleItemContract.State, View<AwaitingSaleItemContract.State, AwaitingSaleItemContract.Event>>(
    resultsSubject
) {

    override fun eventsToResult(): ObservableTransformer<AwaitingSaleItemContract.Event, Result> {
        // The cast is unchecked because generic arguments are erased at run time, and nothing here
        // verifies that EventTransformer consumes Event and emits Result.
        @Suppress("UNCHECKED_CAST")
        return EventTransformer(this, 5) as ObservableTransformer<AwaitingSaleItemContract.Event, Result>
    }

    /**
     * Each Result is folded into a State by mapper.reduceState.
     */
    override fun stateReducer(): ObservableTransformer<Result, AwaitingSaleItemContract.State> {
        @Suppress("UNCHECKED_CAST")
        return EventTransformer(this, 0) as ObservableTransformer<Result, AwaitingSaleItemContract.State>
    }

}
