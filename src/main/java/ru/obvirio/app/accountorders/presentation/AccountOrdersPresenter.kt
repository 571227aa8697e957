/*
 * Connects the order list screen to GetOrdersUseCase: GetOrders events become actions, each action
 * becomes a stream of results, and the results are folded into states for the view.
 */
package ru.obvirio.app.accountorders.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountorders.di.PerAccountOrders
import ru.obvirio.app.accountorders.domain.GetOrdersUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerAccountOrders
class AccountOrdersPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AccountOrdersMapper,
    val getOrdersUseCase: GetOrdersUseCase
) : Presenter<AccountOrdersContract.Event, AccountOrdersContract.State, View<AccountOrdersContract.State, AccountOrdersContract.Event>>(resultsSubject) {
    override fun eventsToResult(): ObservableTransformer<AccountOrdersContract.Event, Result> =
        ObservableTransformer {
            it.ofType(AccountOrdersContract.Event.GetOrders::class.java)
                .map(GetOrdersEventToAction(1, mapper, AccountOrdersMapper::class.java, "toAction", "toAction(Lru/obvirio/app/accountorders/presentation/AccountOrdersContract\$Event\$GetOrders;)Lru/obvirio/app/accountorders/domain/GetOrdersAction;", 0))
                .switchMap { action -> getOrdersUseCase.execute(action) }
        }

    override fun stateReducer(): ObservableTransformer<Result, AccountOrdersContract.State> =
        ObservableTransformer {
            // scan first emits the default State with page 1, then each result applied to the
            // previous state, so the page count and loaded orders carry across results.
            it.scan(
                AccountOrdersContract.State(),
                StateReducerFunction(2, mapper, AccountOrdersMapper::class.java, "reduce", "reduce(Lru/obvirio/app/accountorders/presentation/AccountOrdersContract\$State;Lru/obvirio/app/core/domain/model/Result;)Lru/obvirio/app/accountorders/presentation/AccountOrdersContract\$State;", 0)
            )
        }
}
