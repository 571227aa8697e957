/*
 * The registration screen builds its own RegisterPresenter from AuthActivity's component and
 * redraws itself from each State. Register-button clicks are mapped by RegisterDispatcher(1,
 * this), and the result goes to a RegisterDispatcher(2, ...) subscriber that wraps a
 * RegisterViewCallback. That callback forwards only Register events into eventSubject, which
 * events() exposes to the presenter. render() toggles the progress bar, the button and the error
 * text, and calls AuthActivity.signedIn on success.
 */
package ru.obvirio.app.register.presentation

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.databinding.FragmentRegisterBinding
import ru.obvirio.app.register.domain.RegisterUseCase

/**
 * Registration with nickname, e-mail, password and consent; shown over the sign-in screen.
 */
class RegisterFragment : MVPFragment<RegisterContract.Event, RegisterContract.State, Any, RegisterPresenter>() {

    val binding by viewBinding<FragmentRegisterBinding>()

    /**
     * Public so that RegisterViewCallback can push into it. A PublishSubject does not replay, so
     * events emitted before the presenter subscribes through events() are lost.
     */
    val eventSubject: PublishSubject<RegisterContract.Event> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException if AuthActivity.authComponent is still null when this
        // fragment is created.
        val component = AuthActivity.authComponent!!
        // The presenter is built by hand rather than injected, and it shares the component's event
        // subject.
        presenter = RegisterPresenter(component.getEventSubject(), RegisterMapper(), RegisterUseCase(component.getAuthRepository()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the array replaces any filters set in the layout, leaving only
        // UsernameInputFilter.
        binding.usernameInput.filters = arrayOf(UsernameInputFilter(this))
        // A new click subscription is made each time the view is created. onDestroyView clears it,
        // and clear() keeps the container usable for the next view.
        disposables.add(
            RxView.clicks(binding.registerButton)
                .map(RegisterDispatcher(1, this))
                .subscribe(RegisterDispatcher(2, RegisterViewCallback(this)))
        )
    }

    override fun onDestroyView() {
        // Clearing before super stops click handling before the view and its binding go away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun events(): Observable<RegisterContract.Event> = eventSubject

    override fun render(state: RegisterContract.State) {
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // Disabling the button while loading stops a second press during a request.
        binding.registerButton.isEnabled = !state.isLoading
        // The error text needs both the flag and a message. An Error result sets both.
        if (state.isError && state.errorMessage != null) {
            binding.errorText.text = state.errorMessage
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
        }
        // as? makes this do nothing when the host is not AuthActivity or the fragment is detached.
        if (state.isSuccess) (activity as? AuthActivity)?.signedIn()
    }

    /** A nickname of 3 to 30 lowercase Latin letters, digits and "_"; unless quiet, the field shows why not. */
    fun isUsernameValid(text: CharSequence?, quiet: Boolean): Boolean {
        // matches() needs the whole text to fit, so for example "ab" fails on length, "Ab_1" fails
        // on the capital A, and "ab_1" passes.
        val valid = text != null && text.length in 3..30 && text.matches(Regex("[a-z0-9_]+"))
        // The field error is only ever set here, never cleared.
        if (!valid && !quiet) binding.usernameInput.error = getString(R.string.register_nickname_error)
        return valid
    }

    /** At least 6 characters; unless quiet, the field shows why not. */
    fun isPasswordValid(text: CharSequence?, quiet: Boolean): Boolean {
        // Characters are counted untrimmed, so six spaces pass.
        val valid = text != null && text.length >= 6
        if (!valid && !quiet) binding.passwordInput.error = getString(R.string.register_password_error)
        return valid
    }

    companion object {
        fun isEmailValid(text: CharSequence?): Boolean =
            text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
    }
}
