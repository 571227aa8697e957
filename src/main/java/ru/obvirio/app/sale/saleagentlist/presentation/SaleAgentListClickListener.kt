/*
 * Routes a click by action code: 0 emits GetFinishedSales into the fragment's events, 1 goes back,
 * and any other code opens the main screen, which needs a MainActivity host.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import android.view.View

import ru.obvirio.app.main.presentation.MainActivity

class SaleAgentListClickListener(
        private val fragment: SaleAgentListFragment,
        private val action: Int
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when (action)
        {
            0 -> fragment.events.onNext(SaleAgentListContract.Event.GetFinishedSales)
            1 -> fragment.activity?.onBackPressed()
            else -> (fragment.activity as MainActivity).openMainScreen()
        }
    }
}
