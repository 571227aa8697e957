/*
 * Acts as a no-argument factory: each call builds a new BottomItemDialog from the fragment's
 * context, so the fragment must be attached.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import android.content.Context

import ru.obvirio.app.sale.saleawaitinglist.presentation.BottomItemDialog

class BottomItemDialogProvider(
        private val fragment: SaleAgentListFragment
) : (() -> BottomItemDialog)
{
    override fun invoke(): BottomItemDialog = BottomItemDialog(fragment.requireContext())
}
