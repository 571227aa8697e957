/*
 * Routes clicks on the order detail screens to one of four actions chosen by kind: kind 0
 * dismisses the bottom dialog, kinds 1 and 2 press back on the detail or web view fragment's
 * activity, and any other kind confirms delivery for the adapter's notification. The target is
 * cast to the type its kind expects, so a mismatched kind and target throws ClassCastException
 * only when the click happens.
 */
package ru.obvirio.app.accountorder.presentation

import android.view.View

import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper
import ru.obvirio.app.core.presentation.applySchedulers

// Click listener whose action is selected by kind
internal class ClickRouter(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialog = target as OrderDetailBottomDialog
                dialog.dismiss()
                return
            }
            1 -> {
                val fragment = target as OrderDetailFragment
                // activity is null once the fragment is detached; the safe call then skips the
                // back press instead of throwing.
                fragment.activity?.onBackPressed()
                return
            }
            2 -> {
                val fragment = target as OrderDetailWebViewFragment
                fragment.activity?.onBackPressed()
                return
            }
            else -> {
                val adapter = target as OrderStateAdapter
                // Nothing is sent unless the adapter has a success handler and its order item
                // carries a notification; both are nullable and checked in turn.
                adapter.successHandler?.let { callback ->
                    callback.orderItem.notification?.let { notification ->
                        val fragment = callback.fragment
                        // Success goes to ResultHandler kind 1, which requests the order details
                        // again; errors go to AccountAddressResultMapper(26). The notification's
                        // target object is the order.
                        fragment.api.confirmDelivery(notification.targetObjectId ?: callback.orderItem.id)
                            .applySchedulers()
                            .subscribe(
                                RxCallbackAdapter(ResultHandler(fragment, 1), 0),
                                RxCallbackAdapter(AccountAddressResultMapper(26), 1)
                            )
                    }
                }
                return
            }
        }
    }
}
