/*
 * Turns the screen's event stream into a stream of results. Kind 0 splits the events by type and
 * sends each kind of event through its own chain. Kinds 1 to 3 run one use case on a single action
 * and put a Loading result in front of its output. The two roles meet through
 * PresenterTransformer, whose flatMap kinds create this class with kinds 1 to 3.
 */
package ru.obvirio.app.myaccountinfo.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.myaccountinfo.data.ResultMapper
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountAction
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataAction
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult

/**
 * The meaning of kind is fixed at construction, so each instance plays only one of the two roles.
 */
class EventResultMapper(private val presenter: MyAccountInfoPresenter, private val kind: Int) :
        (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        return when (kind) {
            // Each chain follows this path: a GetData event goes through ActionMapper(1), then
            // PresenterTransformer(2), then kind 2 here and getDataUseCase. UpdateData takes
            // ActionMapper(2), then PresenterTransformer(1), then this class's last branch.
            // DeleteAccount takes ActionMapper(0), then PresenterTransformer(3), then kind 1.
            // ResetUpdateState starts no use case. Its ReducerFunction kind 0 maps each such event
            // straight to ResetUpdateResult. The input is filtered with ofType four times, so it
            // is subscribed four times.
            0 -> {
                // Each event type is turned into its action and handled by its own transformer
                Observable.merge(
                        ObservableMap((input as Observable<Any>).ofType(MyAccountInfoContract.Event.GetData::class.java),
                                ActionMapper(1, { presenter.mapper.toAction(it as MyAccountInfoContract.Event.GetData) }))
                                .compose(PresenterTransformer(presenter, 2)),
                        ObservableMap(input.ofType(MyAccountInfoContract.Event.UpdateData::class.java),
                                ActionMapper(2, { presenter.mapper.toAction(it as MyAccountInfoContract.Event.UpdateData) }))
                                .compose(PresenterTransformer(presenter, 1)),
                        ObservableMap(input.ofType(MyAccountInfoContract.Event.ResetUpdateState::class.java),
                                ReducerFunction(ResultMapper(4), 0)),
                        ObservableMap(input.ofType(MyAccountInfoContract.Event.DeleteAccount::class.java),
                                ActionMapper(0, { presenter.mapper.toAction(it as MyAccountInfoContract.Event.DeleteAccount) }))
                                .compose(PresenterTransformer(presenter, 3))
                )
            }
            1 -> {
                // input must be the action type for this kind, or the cast throws ClassCastException.
                // Each branch passes the Loading value of its own result type.
                val delete = presenter.deleteAccountUseCase.invoke(input as DeleteAccountAction)
                // startWith emits Loading before anything the use case observable emits, so the
                // state can show progress as soon as an action arrives.
                delete.startWith(DeleteAccountResult.Loading)
            }
            2 -> {
                val get = presenter.getDataUseCase.invoke(input as GetDataAction)
                get.startWith(GetDataResult.Loading)
            }
            else -> {
                val update = presenter.updateUseCase.invoke(input as UpdateAction)
                update.startWith(UpdateResult.Loading)
            }
        }
    }

}
