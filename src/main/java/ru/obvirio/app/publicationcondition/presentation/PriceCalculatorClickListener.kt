/*
 * Opens the fragment's shared bottom dialog as a picker when one of the two selector texts on the
 * price calculator screen is tapped. An iband of 0 drives the condition picker, and any other
 * value drives the age picker. Each branch marks the tapped view selected and clears the other
 * text. It then loads the option names, preselects the option already held in the fragment state,
 * and sets the title and confirm action before showing the dialog.
 */
package ru.obvirio.app.publicationcondition.presentation

import android.view.View
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentPublicationPriceCalculatorBinding

class PriceCalculatorClickListener(val binding: FragmentPublicationPriceCalculatorBinding, val fragment: PublicationPriceCalculatorFragment, val iband: Int):
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (iband) {
            0 -> {
                // A null view makes this cast throw.
                val it = v as View
                val service = fragment
                it.isSelected = true
                binding.secondText.isSelected = false
                val conditions = fragment.conditions.value
                // Data is set before the picker position so that the index refers to the freshly
                // loaded names, which follow the order of the conditions list.
                service.bottomDialog.setData(
                        conditions
                                .map { condition -> condition.name }.toMutableList())
                val selection = fragment.state.condition
              selection?.let {
                        select ->fragment.bottomDialog.picker.setSelectedItemPosition(conditions.indexOf(
                        select
                ), false)
            }
                fragment.bottomDialog.setTitleText(fragment.getString(R.string.things_condition))

                // Passing 0 pairs the confirm action with this condition branch, while the age
                // branch below passes 1.
                fragment.bottomDialog.setConfirmAction(DialogSelectionListener(fragment, 0))

                fragment.bottomDialog.show()
            }
            else -> {
                val service = fragment
                val it = v as View
                it.isSelected = true
                binding.firstText.isSelected = false
                val age = fragment.ages.value
                service.bottomDialog.setData(age.map { a -> a.name }.toMutableList())
                fragment.state.age?.let {
                        select -> fragment.bottomDialog.picker.setSelectedItemPosition(age.indexOf(
                        select
                ), false)
                }
                fragment.bottomDialog.setTitleText(fragment.getString(R.string.things_age))
                fragment.bottomDialog.setConfirmAction(DialogSelectionListener(fragment, 1))
                fragment.bottomDialog.show()
            }
        }
    }



}
