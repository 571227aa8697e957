/*
 * Drives the products screen as a one-way event loop: view events come in, each is turned into a
 * domain action and run by its use case, and the use-case results are folded into screen state.
 * Events map to actions through the EventsToResult converters. GetProducts and ApplyNewFilters
 * both go to the same products use case and differ only in the flag the converters pass. State is
 * rebuilt with StateReducer on each result. The results subject is handed to the base Presenter.
 */
package ru.obvirio.app.accountproductsnew.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteUseCase
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsUseCase
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserUseCase
import ru.obvirio.app.accountproductsnew.domain.publish.PublishUseCase
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerAccountProductsNew
class AccountProductsNewPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AccountProductsNewMapper,
    val getProductsUseCase: GetProductsUseCase,
    val publishUseCase: PublishUseCase,
    val unpublishUseCase: UnpublishUseCase,
    val deleteUseCase: DeleteUseCase,
    val getUserUseCase: GetUserUseCase,
) : Presenter<
        AccountProductsNewContract.Event,
        AccountProductsNewContract.State,
        View<AccountProductsNewContract.State, AccountProductsNewContract.Event>>(resultsSubject) {

    /**
     * flatMap subscribes to every use-case stream as its event arrives and merges their results. A
     * second load does not cancel a first one still running, so their results can interleave.
     */
    override fun eventsToResult() =
        ObservableTransformer<AccountProductsNewContract.Event, Result> { events ->
            events.flatMap {
                // The when covers every Event subtype, so adding an event needs a branch here as
                // well as a converter.
                when (it) {
                    is AccountProductsNewContract.Event.GetProducts ->
                        getProductsUseCase.execute(EventsToResultGetProducts(mapper)(it))

                    is AccountProductsNewContract.Event.ApplyNewFilters ->
                        getProductsUseCase.execute(EventsToResultApplyFilters(mapper)(it))

                    is AccountProductsNewContract.Event.Publish ->
                        publishUseCase.execute(EventsToResultPublish(mapper)(it))

                    is AccountProductsNewContract.Event.Unpublish ->
                        unpublishUseCase.execute(EventsToResultUnpublish(mapper)(it))

                    is AccountProductsNewContract.Event.Delete ->
                        deleteUseCase.execute(EventsToResultDelete(mapper)(it))

                    is AccountProductsNewContract.Event.GetUser ->
                        getUserUseCase.execute(EventsToResultGetUser(mapper)(it))
                }
            }
        }

    /**
     * scan first emits the initial State and then one new State per result. Each state is built
     * from the previous one, so paging and removals accumulate.
     */
    override fun stateReducer() =
        ObservableTransformer<Result, AccountProductsNewContract.State> { results ->
            results.scan(AccountProductsNewContract.State()) { state, result ->
                StateReducer(mapper)(state, result)
            }
        }
}
