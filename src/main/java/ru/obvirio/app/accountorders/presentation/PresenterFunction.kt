/*
 * Two presenter steps, selected by kind. Kind 0 filters the event stream to GetOrders, maps each
 * event to an action and runs it through PresenterTransformer kind 2. Any other kind runs the
 * orders use case for one action and emits GetOrdersResult.Loading before its results.
 */
package ru.obvirio.app.accountorders.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountorders.domain.GetOrdersAction
import ru.obvirio.app.accountorders.domain.GetOrdersResult

internal class PresenterFunction(
    private val presenter: AccountOrdersPresenter,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (kind) {
            0-> {
                // The cast throws unless kind 0 receives an Observable.
                input as Observable<*>
                input.ofType(AccountOrdersContract.Event.GetOrders::class.java)
                    .map(ForwardingFunction(presenter.mapper::toAction, 4))
                    .compose(PresenterTransformer(presenter, 2))
            }
            else ->
                presenter.getOrdersUseCase.execute(input as GetOrdersAction).startWith(GetOrdersResult.Loading)
        }
    }

}
