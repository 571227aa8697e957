/*
 * Handles a click on the global offer screen by the action code fixed at construction. 0 goes back
 * through the host activity, 1 opens one PDF, and every other code opens a second PDF in
 * SimplePdfViewFragment, each titled from a string resource.
 */
package ru.obvirio.app.staticpages

import android.view.View
import ru.obvirio.app.R

class OffertaGlobalClickListener(private val fragment: OffertaGlobalFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            // With no attached activity, the back press is skipped.
            0 -> fragment.activity?.onBackPressed()
            1 -> {
                SimplePdfViewFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "https://cdn.files.store.example/info/pdf/TOS.pdf",
                        fragment.getString(R.string.oferta_global), true)
            }
            else -> {
                SimplePdfViewFragment.show(
                        fragment.requireActivity().supportFragmentManager,
                        "https://cdn.files.store.example/info/pdf/agency-agreement.pdf",
                        fragment.getString(R.string.agency_offer), true)
            }
        }
    }

}
