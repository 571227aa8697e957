package ru.obvirio.app.search.menu.presentation

import android.view.View
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem

/**
 * Click listeners of several rows, chosen by kind. Kind 0: a row of the product search history;
 * target is the history's listener, arg the row's item.
 */
class BrandClickListener(
    private val target: Any?,
    private val kind: Int,
    private val arg: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as HistoryHolder.ActionListener).onHistoryClick(arg as HistoryItem)
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
