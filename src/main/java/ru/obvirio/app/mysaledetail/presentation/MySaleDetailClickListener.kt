/*
 * Handles clicks on the sale-detail screen: kind 0 goes back, and any other kind opens the sale
 * confirmation for the fragment's orderId.
 */
package ru.obvirio.app.mysaledetail.presentation

import android.view.View

import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentFragment

class MySaleDetailClickListener(val fragment: MySaleDetailFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // If the fragment has no activity, the safe call makes this click do nothing.
            0 -> fragment.activity?.onBackPressed()
            else -> {
                // requireFragmentManager throws when the fragment is not attached.
                val manager = fragment.requireFragmentManager()
                SaleAgentFragment.openSaleConfirm(manager, fragment.orderId)
            }
        }
    }

}
