/*
 * Collects the e-mail address for a password reset and asks the auth repository to send the reset
 * link. Each change of the field is trimmed and passed to one PasswordResetHandler. A tap on the
 * action text checks the email property against the platform e-mail pattern, disables the action
 * and runs the request on the io scheduler. Each result is handed to a second handler on the main
 * thread.
 */
package ru.obvirio.app.passwordreset.presentation

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.R
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.databinding.FragmentPasswordResetBinding

/**
 * "Forgot password": the e-mail to send a reset link to; shown over the sign-in screen.
 */
class PasswordResetFragment : Fragment() {

    val binding by viewBinding<FragmentPasswordResetBinding>()

    /**
     * Read by sendLink as the address to send; it starts empty, which fails the e-mail check.
     */
    var email: String = ""

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_reset, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onEmail = PasswordResetHandler(binding, this, 1)
        // Held in disposables so onDestroyView ends it; RxTextView.textChanges also emits the
        // field's current text on subscribe.
        disposables.add(
            RxTextView.textChanges(binding.passwordResetEt)
                .map<Any> { it.toString().trim() }
                .subscribe { onEmail(it) }
        )
        binding.actionText.setOnClickListener { sendLink() }
    }

    private fun sendLink() {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.passwordResetEt.error = getString(R.string.register_email_error)
            return
        }
        // Disabled while the request runs, so further taps start no second request; doOnNext
        // enables it again when a result arrives.
        binding.actionText.isEnabled = false
        val onResult = PasswordResetHandler(binding, this, 0)
        disposables.add(
            AuthActivity.authComponent!!.getAuthRepository().resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { binding.actionText.isEnabled = true }
                .subscribe { onResult(it as Any) }
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
