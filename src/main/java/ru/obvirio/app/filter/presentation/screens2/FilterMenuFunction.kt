/*
 * Supplies one-argument functions for the filter menu by kind. Kind 0 treats the argument as a
 * Long id and shows a confirmation dialog; its positive button passes that id to
 * DialogActionListener kind 1, its negative button uses DismissDialogClickListener kind 4, and the
 * call returns Unit. Every other kind ignores the argument and returns the view model's applied
 * selection.
 */
package ru.obvirio.app.filter.presentation.screens2

import androidx.appcompat.app.AlertDialog
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.DismissDialogClickListener
import ru.obvirio.app.accountproductsnew.presentation.DialogActionListener

class FilterMenuFunction(
    private val fragment: FilterMenuFragment,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(item: Any): Any =
        when (kind) {
            0 -> {
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setTitle(2132018620)
                builder.setMessage(2132017887)
                builder.setPositiveButton(
                    R.string.dialog_yes,
                    DialogActionListener(fragment, item as Long, 1)
                )
                    .setNegativeButton(
                        R.string.dialog_cancel,
                        DismissDialogClickListener(4)
                    )
                    .show()
                Unit
            }
            1 -> fragment.filterViewModel.appliedSelection
            else -> fragment.filterViewModel.appliedSelection
        }
}
