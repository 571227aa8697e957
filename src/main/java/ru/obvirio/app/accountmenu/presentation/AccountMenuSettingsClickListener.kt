/*
 * Maps an integer action code, fixed when the listener is built, to one response on the account
 * settings screen. Codes 0 and 4–7 forward to the host interaction listener, 1 opens the
 * counterpart screen, 2 and 3 push a sex choice onto the fragment's event stream, and any other
 * code navigates back.
 */
package ru.obvirio.app.accountmenu.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment

class AccountMenuSettingsClickListener(
    private val fragment: AccountMenuSettingsFragment, private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // with(fragment) makes listener, events, parentFragmentManager and activity resolve
        // against the owning fragment.
        with(fragment) {
            when (action) {
                // The nullable cast with ?. turns the call into a no-op when listener is null.
                0 -> {
                    (listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onLogout()
                }
                1 -> {
                    // shows the counterpart screen and puts it on the back stack
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragment_container, CounterpartNewFragment(), "CounterpartNewFragment")
                    // Because of the back-stack entry, a back press pops this replacement and
                    // restores the menu.
                    transaction.addToBackStack("CounterpartNewFragment")
                    transaction.commit()
                }
                2 -> {
                    events.onNext(AccountMenuContract.Event.UpdateSex(isMen = true))
                }
                3 -> {
                    events.onNext(AccountMenuContract.Event.UpdateSex(isMen = false))
                }
                4 -> {
                    (listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onProfileClick()
                }
                5 -> {
                    (listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onFavoritesClick()
                }
                6 -> {
                    (listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onOrdersClick()
                }
                7 -> {
                    (listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onSellClick()
                }
                else -> {
                    // Any code outside 0–7, such as -1 or 8, lands here; a null activity means
                    // nothing happens.
                    activity?.onBackPressed()
                }
            }
        }
    }
}
