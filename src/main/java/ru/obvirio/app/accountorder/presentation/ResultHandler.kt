/*
 * Callback bodies for OrderDetailFragment's subscriptions, each returning Unit. Kind 0 expands and
 * shows the fragment's bottom dialog. Any other kind pushes a GetOrderDetails event for the
 * fragment's orderId onto eventsSubject, which starts the reload through the event pipeline.
 */
package ru.obvirio.app.accountorder.presentation

import com.google.android.material.bottomsheet.BottomSheetBehavior

import okhttp3.ResponseBody

import ru.obvirio.app.accountorders.domain.OrderItem

internal class ResultHandler(
    private val fragment: OrderDetailFragment,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(args0: Any?): Any {
        return when (kind) {
            0 -> {
                val product = args0 as OrderItem.Product
                val bottomDialog = fragment.bottomDialog
                // The state is set before show so that the sheet opens fully expanded rather than
                // at its peek height.
                bottomDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomDialog.show()
                Unit
            }
            else -> {
                val response = args0 as ResponseBody
                fragment.eventsSubject.onNext(
                    OrderDetailContract.Event.GetOrderDetails(fragment.orderId)
                )
                Unit
            }
        }
    }

}
