/*
 * Handles clicks on the awaiting-sale screen, with type choosing the action: 0 goes back, 1 opens
 * the counterpart form, 2 opens sale confirmation, and any other value emits a refuse event into
 * the fragment's event stream for the presenter.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import android.os.Bundle
import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment

class AwaitingSaleItemClickListener(
    private val fragment: AwaitingSaleItemFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.activity?.onBackPressed()
            // Uses the activity's fragment manager; if the fragment has no activity, the click
            // does nothing.
            1 -> fragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                val saleId = fragment.saleId
                replace(
                    R.id.container,
                    CounterpartNewFragment().apply {
                        // The sale id is passed under the ORDER_KEY argument for the new fragment
                        // to read.
                        arguments = Bundle().apply { putLong("ORDER_KEY", saleId) }
                    },
                    "CounterpartNewFragment"
                )
                addToBackStack("CounterpartNewFragment")
                commit()
            }
            // Unlike case 1, this goes through the fragment's own fragmentManager, which is null
            // while the fragment is not attached.
            2 -> fragment.fragmentManager?.beginTransaction()?.apply {
                val saleId = fragment.saleId
                replace(
                    R.id.container,
                    SaleConfirmFragment.newInstance(saleId),
                    "SaleConfirmFragment"
                )
                addToBackStack("SaleConfirmFragment")
                commit()
            }
            else -> fragment.eventSubject.onNext(AwaitingSaleItemContract.Event.RefuseOrder(fragment.saleId))
        }
    }
}
