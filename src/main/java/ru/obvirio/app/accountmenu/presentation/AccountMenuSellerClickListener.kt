/*
 * Dispatches a tap on an account menu item to one action, chosen by the index fixed at
 * construction; the tapped view is ignored. Indices 0 and 2 ask the host listener to show products
 * of a given type. Indices 1, 3 and 6 push a screen into R.id.container with a back stack entry,
 * and 4 and 5 open the same sales screen. Index 7 refreshes the menu data, 8 shows the avatar
 * popup, and any other index opens the support chat.
 */
package ru.obvirio.app.accountmenu.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.accountproductsnew.domain.ProductType
import ru.obvirio.app.accountpublication.presentation.AccountPublicationFragment
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListFragment
import ru.obvirio.app.sale.saleawaitinglist.presentation.AwaitingSalesFragment
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment

/**
 * Click handler shared by the account menu items; [index] selects the menu action.
 */
class AccountMenuSellerClickListener(
        val fragment: AccountMenuFragment,
        val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(index) {
            // The nullable cast lets a null listener through, and the ?. call then skips it; a
            // non-null listener of another type throws ClassCastException.
            0 -> {
                (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onProductTypeSelected(ProductType.HIDDEN)
            }
            1 -> {
                // The same string is the fragment tag and the back stack name, so Back pops this
                // screen and returns to the menu.
                fragment.parentFragmentManager.beginTransaction().apply {
                    replace(R.id.container, AccountPublicationFragment(), "AccountPublicationFragment")
                    addToBackStack("AccountPublicationFragment")
                }.commit()
            }
            2 -> {
                (fragment.listener as AccountMenuFragment.OnFragmentInteractionListener?)?.onProductTypeSelected(ProductType.REJECTED)
            }
            3 -> {
                fragment.parentFragmentManager.beginTransaction().apply {
                    replace(R.id.container, AwaitingSalesFragment(), "AwaitingSalesFragment")
                    addToBackStack("AwaitingSalesFragment")
                }.commit()
            }
            4 -> {
                // Indices 4 and 5 open the same screen and differ only in the number passed to
                // open.
                OngoingAndCompletedSalesFragment.open(fragment.parentFragmentManager, 3)
            }
            5 -> {
                OngoingAndCompletedSalesFragment.open(fragment.parentFragmentManager, 4)
            }
            6 -> {
                fragment.parentFragmentManager.beginTransaction().apply {
                    replace(R.id.container, SaleAgentListFragment(), "SaleAgentListFragment")
                    addToBackStack("SaleAgentListFragment")
                }.commit()
            }
            // The three refresh events go onto the fragment's actions stream in this order, one
            // call each.
            7 -> {
                // Reload the menu data
                fragment.actions.onNext(AccountMenuContract.Event.GetAccountMenuInfo)
                fragment.actions.onNext(AccountMenuContract.Event.GetRedCounts)
                fragment.actions.onNext(AccountMenuContract.Event.GetBargainBubbles)
            }
            8 -> {
                // Nothing happens if the popup has not been created.
                fragment.avatarPopup?.show()
            }
            else -> {
                // Reached for any index outside 0..8, negatives included.
                SDKsChat.openChat()
            }
        }
    }
}
