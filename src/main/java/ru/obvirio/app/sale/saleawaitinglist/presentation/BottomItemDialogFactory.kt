/*
 * Creates a BottomItemDialog on demand from the fragment's context, which requireContext needs to
 * be attached.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

class BottomItemDialogFactory(val fragment: AwaitingSalesFragment) : () -> BottomItemDialog {
    override fun invoke(): BottomItemDialog {
        return BottomItemDialog(fragment.requireContext())
    }
}
