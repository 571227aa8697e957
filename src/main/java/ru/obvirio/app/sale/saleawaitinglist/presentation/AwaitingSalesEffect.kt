/*
 * Supplies the two effect stages of the sales stream, chosen by flag: 0 keeps only GetSales
 * events, maps them to actions and flattens them through the transformer with flag 2, while any
 * other flag turns one GetSalesAction into repository results that start with Loading.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import io.reactivex.Observable
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesAction
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesResult

class AwaitingSalesEffect(val presenter: AwaitingSalesPresenter, val flag: Int) :
    Function1<Any, Any> {
    override fun invoke(input: Any): Any {

        return when(flag) {
            0 -> {
                (input as Observable<*>).ofType(AwaitingSalesContract.Event.GetSales::class.java)
                    .map(RxFunctionAdapter(presenter.mapper::toAction, 4))
                    .compose(AwaitingSalesTransformer(presenter, 2))
            }
            else -> presenter.getSalesUseCase.repository.observeSales(input as GetSalesAction).startWith(GetSalesResult.Loading)
        }

    }
}
