/*
 * Builds registration stages for RegisterPresenter in two modes. Mode 0 takes the whole event
 * stream, keeps only Register events, maps each one to a RegisterAction through
 * presenter.mapper.toAction and passes the actions to RegisterStreamTransformer mode 2. Any other
 * mode takes one action and returns an Observable of RegisterResult from the repository or from
 * local checks.
 */
package ru.obvirio.app.register.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.core.domain.isValid
import ru.obvirio.app.register.domain.RegisterAction
import ru.obvirio.app.register.domain.RegisterResult

/**
 * 0 maps register events to actions, any other value validates an action and registers it.
 */
class RegisterEventProcessor(
    private val presenter: RegisterPresenter,
    private val baseClass: Int
) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        return when (baseClass) {
            0 -> {
                val observable = input as Observable<*>
                val map = observable.ofType(RegisterContract.Event.Register::class.java)
                // Code 10 falls to the dispatcher's last branch, which casts the mapper's output
                // to RegisterAction.
                ObservableMap(map, RegisterDispatcher(10, presenter.mapper::toAction))
                    .compose(RegisterStreamTransformer(presenter, 2))
            }
            else -> {
                // Each result stream starts with Loading, so the view gets a progress state even
                // when the checks fail and NotValidParameter follows at once.
                val action = input as RegisterAction
                val useCase = presenter.useCase
                val email_ = action.email
                val username = action.username
                val password = action.password

                (if (!email_.isBlank() && !isValid(email_) && username.isNotBlank() && isValid(username) && password.isNotBlank() && password.isNotBlank()) {
                    useCase.repository.register(action)
                } else {
                    // Each flag is the negation of that field's check in the condition above. The
                    // password check supplies both of the last two flags.
                    Observable.just<RegisterResult>(
                        RegisterResult.NotValidParameter(
                            !(!username.isBlank() && isValid(username)),
                            !(!email_.isBlank() && !isValid(email_)),
                            password.isBlank(),
                            password.isBlank()
                        )
                    )
                }).startWith(RegisterResult.Loading)
            }
        }
    }

}
