/*
 * Handles clicks on the counterpart edit screen in one of two modes fixed by kind: kind 0 expands
 * or collapses the hint block, and any other kind validates the form and submits it. Submission
 * picks one of four rule sets by matching the footer text against four string resources. It reads
 * the text fields, plus an account mask held by one of the fragment's format watchers, and marks
 * each failing field with an error. A valid form becomes a CounterpartData that is first sent to
 * the fragment's event subject as SaveLocally and then shown in CounterpartConfirmFragment. An
 * invalid or unrecognised form only produces a short toast.
 */
package ru.obvirio.app.counterpartedit.presentation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import ru.obvirio.app.R
import androidx.core.view.isVisible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.setDrawables
import ru.obvirio.app.core.presentation.showInputError
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.databinding.FragmentCounterpartEditBinding

/**
 * kind is fixed at construction and decides the whole behaviour of onClick. Focus is cleared
 * through the constructor's binding, while validation reads fragment.binding.
 */
internal class CounterpartEditFormClickListener(
    val binding: FragmentCounterpartEditBinding,
    val fragment: CounterpartEditFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is not used; every decision comes from kind and from the current screen
     * state.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Toggles the hint text and swaps the arrow icon on its title
                val hintMessage = binding.hintMessage
                val hintTitle = binding.hintTitle
                // The message's visibility is the only toggle state, and the icon follows from it:
                // an open message gets the down arrow and is hidden, a closed one gets the up
                // arrow and is shown.
                if (hintMessage.isVisible) {
                    hintTitle.setDrawables(end = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_hint_arrow_down))
                    hintMessage.setVisible(false)
                } else {
                    hintTitle.setDrawables(end = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_hint_arrow_up))
                    hintMessage.setVisible(true)
                }
            }
            else -> {
                // Clears focus on all five inputs and hides the keyboard before validation.
                // fragment.view may be null, so the token may be null; flag 0 passes no hide options.
                binding.nameInputLayout.editText?.clearFocus()
                binding.phoneInputLayout.editText?.clearFocus()
                binding.til3.editText?.clearFocus()
                binding.til4.editText?.clearFocus()
                binding.noteInputLayout.editText?.clearFocus()
                (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
                    hideSoftInputFromWindow(fragment.view?.windowToken, 0)
                }
                // The branch is chosen by comparing the footer's displayed text with the one each
                // form's setup puts there. A label matching none of them gives no data.
                val footer = fragment.binding.footerText.text
                // Individual branch: phone, email and name only need to be non-blank, the address
                // must be exactly 9 characters and the account exactly 20. Every check runs even
                // after a failure, so all bad fields are marked in one click.
                val counterpartData = if (footer == fragment.getString(R.string.entering_data_individual)) {
                    val fragmentBinding = fragment.binding
                    val phone = fragmentBinding.phoneInputLayout.editText?.text?.toString()
                    // Here the phone error is set directly on its layout instead of through
                    // showInputError. hasError is declared by this first check and afterwards is
                    // only ever set to true.
                    var hasError = if (phone != null && phone.isNotBlank()) {
                        false
                    } else {
                        fragmentBinding.phoneInputLayout.apply {
                            error = fragment.getString(R.string.available_only_to_owner)
                            isErrorEnabled = true
                        }
                        true
                    }

                    // Blank means empty or whitespace only, so "   " fails the same way as an
                    // empty field.
                    val email = fragmentBinding.til3.editText?.text?.toString()
                    if (email == null || email.isBlank()) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }

                    val name = fragmentBinding.nameInputLayout.editText?.text?.toString()
                    if (name == null || name.isBlank()) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.nameInputLayout, true)
                        hasError = true
                    }

                    // A missing EditText gives a null address and one error. A present one fails
                    // only on length: "12345678" (8 characters) and "1234567890" (10) both mark
                    // til4.
                    val address = fragmentBinding.til4.editText?.text?.toString()
                    if (address == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til4, true)
                        hasError = true
                    }
                    if (address != null && address.length != 9) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til4, true)
                        hasError = true
                    }

                    // The account comes from the simpleFormatWatcher mask, not from the note
                    // field, with the mask formatting removed and spaces stripped. "1234 5678 1234
                    // 5678 1234" reduces to 20 digits and passes. The error is still shown on
                    // noteInputLayout.
                    val account = fragment.simpleFormatWatcher
                        .mask.toUnformattedString()
                        .replace(" ", "")

                    if (account.length != 20) {
                        fragmentBinding.noteInputLayout.apply {
                            error = fragment.getString(R.string.available_only_to_owner)
                            isErrorEnabled = true
                        }
                        hasError = true
                    }

                    // address!! cannot throw here because a null address already set hasError. The
                    // first argument is the type tag "PHYS", and the third falls back to 0L when
                    // the fragment has no counterpartId.
                    if (!hasError) CounterpartData(
                        "PHYS", null, fragment.counterpartId ?: 0L, 0L, null,
                        phone, email, name, address!!, null, account, null, null,
                        null, null, false, false, null, null, false, null, null, null, null
                    ) else null
                } else if (footer == fragment.getString(R.string.no_fizl_individual_entrepreneur)) {
                    // Individual-entrepreneur branch: the name must split into exactly three
                    // parts, the email field must be exactly 9 characters, the phone exactly 12,
                    // and the account from ipFormatWatcher exactly 20.
                    val fragmentBinding = fragment.binding
                    var hasError = false
                    // split(" ") keeps empty parts. "A B C" gives 3 parts and passes, while "A  B
                    // C" with a double space gives 4, and an empty field gives [""] of size 1;
                    // both fail.
                    val wholeName = fragmentBinding.nameInputLayout
                        .editText?.text?.toString()
                        ?.split(" ")

                    if (wholeName == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.nameInputLayout, true)
                        hasError = true
                    }
                    if (wholeName != null && wholeName.size != 3) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.nameInputLayout, true)
                        hasError = true
                    }

                    val email = fragmentBinding.til3.editText?.text?.toString()
                    if (email == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }
                    // Unlike the individual form, the email field here is held to a fixed length
                    // of 9 rather than a non-blank check.
                    if (email != null && email.length != 9) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }

                    val phone = fragmentBinding.phoneInputLayout.editText?.text?.toString()
                    if (phone == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.phoneInputLayout, true)
                        hasError = true
                    }
                    // The length is counted on the raw text, so every typed character, spaces
                    // included, counts toward the 12.
                    if (phone != null && phone.length != 12) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.phoneInputLayout, true)
                        hasError = true
                    }

                    val account = fragment.ipFormatWatcher
                        .mask.toUnformattedString()
                        .replace(" ", "")

                    if (account.length != 20) {
                        fragmentBinding.noteInputLayout.apply {
                            error = fragment.getString(R.string.available_only_to_owner)
                            isErrorEnabled = true
                        }
                        hasError = true
                    }

                    // wholeName!! and email!! cannot throw once hasError is false. The three name
                    // parts fill consecutive positions in order, followed by the email and phone
                    // values, with the tag "IP".
                    if (!hasError) CounterpartData(
                        "IP", null, fragment.counterpartId ?: 0L, 0L, null,
                        wholeName!![0], wholeName[1], wholeName[2], email!!, phone, account, null, null,
                        null, null, false, false, null, null, false, null, null, null, null
                    ) else null
                } else if (footer == fragment.getString(R.string.you_entering_data_legal_entity)) {
                    // Legal-entity branch: the same three-part name rule applies, address and
                    // email must be exactly 9 characters, the phone exactly 10, and the account
                    // from oooFormatWatcher exactly 20.
                    val fragmentBinding = fragment.binding
                    var hasError = false
                    val wholeName = fragmentBinding.nameInputLayout
                        .editText?.text?.toString()
                        ?.split(" ")

                    if (wholeName == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.nameInputLayout, true)
                        hasError = true
                    }
                    if (wholeName != null && wholeName.size != 3) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.nameInputLayout, true)
                        hasError = true
                    }

                    val address = fragmentBinding.til4.editText?.text?.toString()
                    if (address == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til4, true)
                        hasError = true
                    }
                    if (address != null && address.length != 9) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til4, true)
                        hasError = true
                    }

                    val phone = fragmentBinding.phoneInputLayout.editText?.text?.toString()
                    if (phone == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.phoneInputLayout, true)
                        hasError = true
                    }
                    if (phone != null && phone.length != 10) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.phoneInputLayout, true)
                        hasError = true
                    }

                    val email = fragmentBinding.til3.editText?.text?.toString()
                    if (email == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }
                    if (email != null && email.length != 9) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }

                    val account = fragment.oooFormatWatcher
                        .mask.toUnformattedString()
                        .replace(" ", "")

                    if (account.length != 20) {
                        fragmentBinding.noteInputLayout.apply {
                            error = fragment.getString(R.string.available_only_to_owner)
                            isErrorEnabled = true
                        }
                        hasError = true
                    }

                    // Unlike the other branches, the second argument carries the current hintText
                    // text. Email goes to a later position than address, phone and account, and
                    // the tag is "JUR".
                    if (!hasError) CounterpartData(
                        "JUR", fragmentBinding.hintText.text.toString(), fragment.counterpartId ?: 0L, 0L, null,
                        wholeName!![0], wholeName[1], wholeName[2], address!!, phone, account, null, null, email,
                        null, false, false, null, null, false, null, null, null, null
                    ) else null
                } else if (footer == fragment.getString(R.string.entering_data_for_internationals)) {
                    // International branch: there are no fixed lengths, only minimums of 5 for
                    // phone, email and address and 10 for the note. No account mask is read.
                    val fragmentBinding = fragment.binding
                    var hasError = false
                    // The name is only checked for null, never for part count, so an empty field
                    // still passes as [""].
                    val wholeName = fragmentBinding.nameInputLayout
                        .editText?.text?.toString()
                        ?.split(" ")

                    if (wholeName == null) {
                        fragmentBinding.nameInputLayout.apply {
                            error = fragment.getString(R.string.available_only_to_owner)
                            isErrorEnabled = true
                        }
                        hasError = true
                    }

                    val phone = fragmentBinding.phoneInputLayout.editText?.text?.toString()
                    if (phone == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.phoneInputLayout, true)
                        hasError = true
                    }
                    if (phone != null && phone.length < 5) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.phoneInputLayout, true)
                        hasError = true
                    }

                    val email = fragmentBinding.til3.editText?.text?.toString()
                    if (email == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }
                    if (email != null && email.length < 5) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til3, true)
                        hasError = true
                    }

                    val address = fragmentBinding.til4.editText?.text?.toString()
                    if (address == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til4, true)
                        hasError = true
                    }
                    if (address != null && address.length < 5) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.til4, true)
                        hasError = true
                    }

                    val note = fragmentBinding.noteInputLayout.editText?.text?.toString()
                    if (note == null) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.noteInputLayout, true)
                        hasError = true
                    }
                    if (note != null && note.length < 10) {
                        fragment.showInputError(R.string.available_only_to_owner, fragmentBinding.noteInputLayout, true)
                        hasError = true
                    }

                    // Only the first name part and, if present, the second are used: "John Smith
                    // Jr" yields "John" and "Smith", and "John" yields "John" and "". note ?: ""
                    // never applies once hasError is false, because a null note sets it.
                    if (!hasError) CounterpartData(
                        "INTERNATIONAL", null, fragment.counterpartId ?: 0L, 0L, null,
                        wholeName!![0], null, if (wholeName.size > 1) wholeName[1] else "", null, null,
                        note ?: "", null, null, null, null, false, false, null, null, false, phone, email, address, null
                    ) else null
                } else {
                    // A footer matching none of the four strings yields null and falls through to
                    // the toast below.
                    null
                }

                // The SaveLocally event is emitted before CounterpartConfirmFragment is shown on
                // parentFragmentManager, and both receive the same CounterpartData instance. Any
                // failed validation or unknown footer gets one short toast on top of the field
                // errors.
                if (counterpartData != null) {
                    fragment.eventSubject.onNext(CounterpartEditContract.Event.SaveLocally(counterpartData))
                    CounterpartConfirmFragment.show(fragment.parentFragmentManager, counterpartData)
                } else Toast.makeText(
                    fragment.requireContext(),
                    R.string.are_u_fucking_kidding_me,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
