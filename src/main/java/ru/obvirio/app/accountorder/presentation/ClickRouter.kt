package ru.obvirio.app.accountorder.presentation

import android.view.View

import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper
import ru.obvirio.app.core.presentation.applySchedulers

// Click listener whose action is selected by kind
internal class ClickRouter(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    /**
     * The kind decides how target is cast, so a mismatched pair throws ClassCastException. Kinds
     * 0–2 close or go back; any other kind expects an OrderStateAdapter.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val T = target as OrderDetailBottomDialog
                T.dismiss()
                return
            }
            1 -> {
                val T = target as OrderDetailFragment
                T.activity?.onBackPressed()
                return
            }
            2 -> {
                val T = target as OrderDetailWebViewFragment
                T.activity?.onBackPressed()
                return
            }
            else -> {
                val T = target as OrderStateAdapter
                // Nothing is sent unless both successHandler and its order's notification are set.
                T.successHandler?.let { callback ->
                    callback.orderItem.notification?.let { notification ->
                        val F = callback.fragment
                        // Success goes to ResultHandler kind 1, which requests the order details
                        // again; errors go to AccountAddressResultMapper(26). The notification's
                        // target object is the order.
                        F.api.confirmDelivery(notification.targetObjectId ?: callback.orderItem.id)
                            .applySchedulers()
                            .subscribe(
                                RxCallbackAdapter(ResultHandler(F, 1), 0),
                                RxCallbackAdapter(AccountAddressResultMapper(26), 1)
                            )
                    }
                }
                return
            }
        }
    }
}
