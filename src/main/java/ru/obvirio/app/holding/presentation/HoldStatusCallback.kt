/*
 * Handles each order-status response and decides what comes next. A HOLD state opens
 * OrderFinishActivity as a success, and HOLD_ERROR reports a problem and returns to the cart. Any
 * other state schedules another check through statusHandler five seconds later until attempts runs
 * out; then an error is shown and the cart comes back. A network failure is reported and ends the
 * polling.
 */
package ru.obvirio.app.holding.presentation

import android.content.Intent
import android.widget.Toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.obvirio.app.R
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity

import timber.log.Timber

class HoldStatusCallback(private val fragment: HoldFragment) :
    Callback<ResponseWrapper<SaleResponse>> {

    override fun onResponse(
        call: Call<ResponseWrapper<SaleResponse>>,
        response: Response<ResponseWrapper<SaleResponse>>
    ) {
        // A response can arrive after the fragment is detached, when requireContext and the
        // fragment managers would throw, so such responses are dropped.
        if (!fragment.isAdded) {
            return
        }
        Timber.i("attempt: ${fragment.attempts}")
        // Clears any queued check first, so at most one follow-up is pending after this response.
        fragment.statusHandler?.removeMessages(25923)
        val saleResponse = response.body()
        val state = saleResponse?.data?.state
        if (state == "HOLD") {
            fragment.statusHandler?.removeMessages(25923)
            val activity = fragment.activity as? MainActivity
            if (activity != null) {
                val intent = Intent(activity, OrderFinishActivity::class.java)
                    .putExtra("order_id_extra", fragment.orderId)
                    .putExtra("is_success_extra", true)
                // This runs only when the host is MainActivity, and the result returns there under
                // request code 16. attempts is not incremented on this path.
                activity.startActivityForResult(intent, 16)
            }
            return
        } else if (state == "HOLD_ERROR") {
            // The payment failed: reported, then back to the cart, where the order waits among
            // the unfinished ones. Returns after that, so nothing is rescheduled.
            HoldFragment.reportProblem(fragment, Throwable("HOLD_ERROR"))
            fragment.parentFragmentManager.popBackStack("NewCartFragment", 0)
            return
        } else if (fragment.attempts < 6) {
            fragment.statusHandler?.sendEmptyMessageDelayed(
                25923,
                5000L
            )
        } else if (fragment.attempts == 6) {
            if (state != "HOLD") {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.paid_card_error),
                    Toast.LENGTH_LONG
                ).show()

                val fragmentManager = fragment.fragmentManager
                if (fragmentManager != null) {
                    fragmentManager.popBackStack("NewCartFragment", 0)
                }
            }
        }
        fragment.attempts++
    }

    override fun onFailure(
        call: Call<ResponseWrapper<SaleResponse>>,
        t: Throwable
    ) {
        if (!fragment.isAdded) {
            return
        }
        // Nothing is rescheduled here, so a failed request ends the polling after the report.
        HoldFragment.reportProblem(fragment, t)
    }
}
