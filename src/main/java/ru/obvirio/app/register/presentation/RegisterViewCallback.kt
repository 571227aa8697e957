package ru.obvirio.app.register.presentation

/** Hands the events built from the form's presses to the screen's event stream. */
class RegisterViewCallback(private val fragment: RegisterFragment) : (Any) -> Unit {

    override fun invoke(event: Any) {
        if (event is RegisterContract.Event.Register) fragment.eventSubject.onNext(event)
    }
}
