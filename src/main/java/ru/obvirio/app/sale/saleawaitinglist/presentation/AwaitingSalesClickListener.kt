/*
 * Turns a view click into one of four actions chosen by flag: 0 asks the fragment to reload sales,
 * 1 sends back navigation to its activity, 2 opens the publication screen, and any other value
 * dismisses a BottomItemDialog.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import android.view.View
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity

class AwaitingSalesClickListener(val flag: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            0 -> (target as AwaitingSalesFragment).events.onNext(AwaitingSalesContract.Event.GetSales)
            1 -> (target as AwaitingSalesFragment).activity?.onBackPressed()
            2 -> {
                val fragment = target as AwaitingSalesFragment
                val mainActivity = fragment.activity as? MainActivity
                // Inside MainActivity the publication opens in place; any other host starts a
                // separate PublicationActivity.
                if (mainActivity != null) {
                    mainActivity.openPublication()
                } else {
                    PublicationActivity.start(fragment.requireContext())
                }
            }
            else -> (target as BottomItemDialog).dismiss()
        }
    }
}
