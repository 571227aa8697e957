/*
 * Handles a click on the Russian offer screen by the action code fixed at construction. 0 goes
 * back through the host activity, while 1, 2 and any other value each open a different PDF in
 * SimplePdfViewFragment, titled from a string resource.
 */
package ru.obvirio.app.staticpages

import android.view.View
import ru.obvirio.app.R

class OffertaRuClickListener(private val fragment: OffertaRuFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> fragment.activity?.onBackPressed()
            1 -> {
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                SimplePdfViewFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "https://store-ru.example/info/pdf/buyer-license.pdf",
                        fragment.getString(R.string.offerta_ru), true)
            }
            2 -> {
                SimplePdfViewFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "https://store-ru.example/info/pdf/seller-agency-agreement.pdf",
                        fragment.getString(R.string.agency_offer_ru), true)
            }
            else -> {
                // Any code other than 0, 1 or 2, negatives included, lands here.
                SimplePdfViewFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "https://store-ru.example/info/pdf/sale-contract.pdf",
                        fragment.getString(R.string.user_offer), true)
            }
        }
    }

}
