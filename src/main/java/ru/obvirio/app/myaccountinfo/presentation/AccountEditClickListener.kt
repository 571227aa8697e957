/*
 * Handles the taps on the account edit screen, with the action number fixed per listener instance.
 * Saving reads the inputs, compares them with the loaded account info in fragment.state and pushes
 * an UpdateData event into fragment.events, so the update itself runs in the presenter pipeline.
 * The other branches go back, call the host listener or open a confirm dialog whose positive
 * button starts the deletion.
 */
package ru.obvirio.app.myaccountinfo.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.DismissDialogClickListener
import ru.obvirio.app.myaccountinfo.data.UpdateAccountRequest

/**
 * Clicks of the account edit screen: 0 sends the changed data, 1 goes back,
 * 2 asks the host for the password change, anything else asks to confirm the account deletion.
 */
class AccountEditClickListener(private val fragment: MyAccountInfoFragment, private val action: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = fragment.binding
                // The text of emailInput is lowercased, parsed with the fragment's dateFormat and
                // turned into epoch seconds as a string, for example 1_000_000_000_000 ms gives
                // "1000000000"; empty text or a parse error yields null through runCatching.
                var date = runCatching {
                    val dateState = binding.emailInput.text
                        ?.toString()
                        ?.lowercase(Locale.getDefault())
                        ?.let {
                            fragment.dateFormat.parse(it)
                        }
                    dateState?.let {
                        (it.time / 1000).toString()
                    }
                }.getOrNull()
                val accountDataState = fragment.state.accountDataState
                // Nothing is sent until the account data has loaded, so a tap during loading or
                // after a load error does nothing.
                if (accountDataState is MyAccountInfoContract.AccountDataState.Success) {
                    val accountInfo = accountDataState.accountInfo
                    // A date that is already stored is not sent again
                    if (accountInfo.date != null) {
                        date = null
                    }
                    val newNickname = accountInfo.run {
                        // A field is sent only when its text exists and differs from the stored
                        // value, otherwise null marks it as unchanged; a blank phone is turned
                        // into null as well.
                        if (nickname != binding.phoneInput.text?.toString() && binding.phoneInput.text != null) {
                            binding.phoneInput.text.toString()
                        } else null
                    }
                    val newPhone = accountInfo.run {
                        if (phone != binding.addressInput.text?.toString() && binding.addressInput.text != null) {
                            binding.addressInput.text.toString()
                        } else null
                    }?.takeIf { it.isNotBlank() }

                    fragment.events.onNext(
                        MyAccountInfoContract.Event.UpdateData(
                            UpdateAccountRequest(birthDate = date, phone = newPhone, nickname = newNickname)
                        )
                    )
                }
            }
            1 -> {
                // When the fragment is detached, activity is null and the tap is ignored.
                fragment.activity?.onBackPressed()
            }
            2 -> {
                (fragment.listener as MyAccountInfoFragment.OnFragmentInteractionListener?)?.onPasswordChangeRequested()
            }
            else -> {
                AlertDialog.Builder(fragment.requireContext()).run {
                    setTitle(R.string.accountDeleteConfirmTitle)
                    setMessage(R.string.accountDeleteConfirmDetails)
                    setPositiveButton(R.string.accountDeleteConfirmOk, DeleteAccountClickListener(fragment))
                    setNegativeButton(R.string.cancel, DismissDialogClickListener(7))
                    show()
                }
            }
        }
    }
}
