package ru.obvirio.app.order.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.core.presentation.gone

/**
 * The checkout's clicks, by kind: 0 writes a delivery comment, 1 goes back, 2 pays, 3 chooses the
 * delivery address, 4 closes the error notice.
 */
class FragmentClickListener(private val fragment: OrderFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.openComment(null)
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            2 -> fragment.pay()
            3 -> {
                val orderId = fragment.unfinishedOrderId
                // The cart's address is the account's choice; an unfinished order keeps its own.
                if (orderId == null) fragment.listener?.onFragmentAction()
                else fragment.parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, AddressMenuFragment.newInstanceForUnfinished(orderId), "AddressMenuFragment")
                    .addToBackStack("AddressMenuFragment")
                    .commit()
            }
            else -> {
                fragment.view?.findViewById<View>(R.id.orderErrorLayout)?.gone()
                fragment.setHeaderElevation(false)
            }
        }
    }
}
