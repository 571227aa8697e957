/*
 * Holds the bodies of the presenter's stream stages, chosen by kind. Kind 1 splits a shared event
 * stream by type: password change events are mapped to actions and flat-mapped through the use
 * case by a mode 2 transformer, while reset events become ResetStateResult. Kind 0 merges the two
 * result types and folds them into State, starting from Idle. Any other kind calls the use case
 * directly on a single action.
 */
package ru.obvirio.app.passwordchange.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.passwordchange.domain.ResetStateResult
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordAction
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordResult
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.Event
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.PasswordChangeState
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract.State

class PipelineFunction(
    val presenter: PasswordChangePresenter,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(input: Any) =
        when (kind) {
            // Events to results: password changes go through the use case, resets become a reset result
            1 -> {
                // The cast holds because mode 1 of PresenterStreamTransformer passes in the
                // published event stream.
                val observable = input as Observable<Event>
                val changePassword = observable
                    .ofType(Event.ChangePassword::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(PresenterStreamTransformer<ChangePasswordAction, Result>(presenter, 2))
                val reset = observable
                    .ofType(Event.ResetState::class.java)
                    .compose(ObservableTransformer<Event.ResetState, Result> { events ->
                        events.map<Result> { ResetStateResult }
                    })
                Observable.merge(changePassword, reset)
            }
            // Results to states, starting from the idle state
            0 -> {
                val observable = input as Observable<Result>
                val changePassword = observable
                    .ofType(ChangePasswordResult::class.java)
                val reset = observable
                    .ofType(ResetStateResult::class.java)
                // scan first emits the Idle seed, then emits each state that reduceState builds
                // from the previous state and the next result.
                Observable.merge(changePassword, reset)
                    .scan(
                        State(
                            PasswordChangeState.Idle
                        ),
                        presenter.mapper::reduceState
                    )
            }
            else -> presenter.changePasswordUseCase(input as ChangePasswordAction)
        }
}
