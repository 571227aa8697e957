/*
 * Shows the screen for entering a new password, with the reset hash read lazily from the fragment
 * arguments under TOKEN_KEY on first use. Taps on the submit button go to a
 * DispatchingClickListener that is given the binding and this fragment. Subscriptions collected in
 * disposables during the view's life end when the view is destroyed.
 */
package ru.obvirio.app.passwordreset.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentPasswordResetCompletionBinding
import ru.obvirio.app.filter.presentation.screens2.DispatchingClickListener

/**
 * Sets a new password with the hash of the reset link the server mailed.
 */
class PasswordResetCompleteFragment : Fragment() {

    val binding by viewBinding<FragmentPasswordResetCompletionBinding>()

    val disposables = CompositeDisposable()

    /** The reset link's hash. */
    val hash: String by lazy { requireArguments().getString(TOKEN_KEY)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_password_reset_completion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener(DispatchingClickListener(binding, 5, this))
    }

    override fun onDestroyView() {
        // Cleared before super so work stops before the view goes; clear, unlike dispose, leaves
        // the container usable when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val TOKEN_KEY = "PasswordResetCompleteFragment.ru.obvirio.app.passwordreset.presentation.TOKEN_KEY"

        /**
         * True only for text with at least one non-whitespace character; null, empty and blank
         * text all give false.
         */
        fun isFilled(text: CharSequence?): Boolean = !text.isNullOrBlank()
    }
}
