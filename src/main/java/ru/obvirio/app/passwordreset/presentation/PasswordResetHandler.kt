/*
 * Drives the password reset screen from one function-typed entry point that receives either a
 * ResetResult or the email the user typed. The constructor's mode fixes which of the two an
 * instance accepts. The email path clears the field's error and stores the email on the fragment.
 * The Success path reads that stored email into its message, so the email must be set before a
 * success arrives.
 */
package ru.obvirio.app.passwordreset.presentation

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPasswordResetBinding
import ru.obvirio.app.passwordreset.domain.ResetResult

class PasswordResetHandler(
    private val binding: FragmentPasswordResetBinding,
    private val fragment: PasswordResetFragment,
    private val mode: Int,
) : (Any) -> Unit {

    operator fun invoke(result: ResetResult) {
        when (result) {
            is ResetResult.Success -> {
                binding.passwordResetIl.hide()
                binding.actionText.text = fragment.getString(R.string.password_reset_action_send_link)
                binding.titleText.text = fragment.getString(R.string.password_reset_title_success)
                binding.messageText.text = SpannableStringBuilder(fragment.getString(R.string.password_reset_text_success_prefix)).apply {
                    val spanStart = length
                    append(fragment.email)
                    append(fragment.getString(R.string.password_reset_text_success_suffix))
                    setSpan(StyleSpan(Typeface.BOLD), spanStart, spanStart + fragment.email.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                binding.resetSuccess.show()
                binding.passwordResetEt.hideKeyboard()
            }

            is ResetResult.Error -> {
                // The context is null once the fragment is detached, and then no toast is shown.
                fragment.context?.also {
                    val errorMessage = fragment.getString(R.string.error_server)
                    it.showToast(errorMessage)
                }
            }

            else -> Unit
        }
    }

    operator fun invoke(email: String) {
        binding.passwordResetEt.error = null
        fragment.email = email
    }

    // mode 0 handles the reset result, any other mode handles the entered email
    override fun invoke(value: Any) {
        when (mode) {
            // A value of the other type throws ClassCastException here.
            0 -> invoke(value as ResetResult)
            else -> invoke(value as String)
        }
    }
}

private fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
