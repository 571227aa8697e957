/*
 * Routes clicks on the publication condition screen and the price calculator, with kind selecting
 * the action. Kinds 0 to 7 cast to PublicationConditionFragment, and any other kind casts to
 * PublicationPriceCalculatorFragment.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.main.presentation.DialogClickHandler

class FragmentClickListener(
    val fragment: androidx.fragment.app.Fragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as PublicationConditionFragment).close()
            1 -> (fragment as PublicationConditionFragment).close()
            2 -> (fragment as PublicationConditionFragment).close()
            3 -> (fragment as PublicationConditionFragment).openPriceCalculator()
            4 -> (fragment as PublicationConditionFragment).openPriceCalculator()
            5 -> (fragment as PublicationConditionFragment).openPriceCalculator()
            // Asks the fragment's listener to open the calculator and passes this fragment;
            // nothing happens when the listener is null.
            6 -> (fragment as PublicationConditionFragment)
                .let { it.listener as PublicationConditionFragment.OnFragmentInteractionListener? }?.onCalculatorRequested(fragment)
            7 ->{
                val binding = (fragment as PublicationConditionFragment).requireBinding()
                AlertDialog.Builder(fragment.requireContext())
                    .apply {
                        setTitle(fragment.getString(R.string.publication_commission_explanation_title))
                        setMessage(fragment.getString(R.string.publication_commission_explanation_message))
                        // Only the hide button acts, through DialogClickHandler with the binding;
                        // the keep button has no handler, so it just closes the dialog.
                        setPositiveButton(fragment.getString(R.string.publication_commission_explanation_hide), DialogClickHandler(fragment, 1, binding))
                        setNegativeButton(fragment.getString(R.string.publication_commission_explanation_keep), null)
                        show()
                    }
            }
            else -> (fragment as PublicationPriceCalculatorFragment).targetFragment.let {
                it as? PublicationConditionFragment
            }?.let {
                val sum = with(fragment) { calculatedPrice.toBigDecimal() }
                // A price below 5000 is still accepted, since the toast only warns: 4000 is stored
                // and the screen closes as for any other value.
                if (sum < 5000.toBigDecimal()) {
                    fragment.context?.let { it.showToast(fragment.getString(R.string.publication_calculator_low_price)) }
                }
                it.calculatedPrice = sum
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
