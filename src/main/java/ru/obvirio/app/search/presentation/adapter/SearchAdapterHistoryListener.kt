package ru.obvirio.app.search.presentation.adapter

import ru.obvirio.app.search.menu.presentation.HistoryHolder
import ru.obvirio.app.search.presentation.adapter.domain.HistoryItem

/**
 * Implements HistoryHolder.ActionListener; taps on history rows arrive here and are ignored.
 */
class SearchAdapterHistoryListener : HistoryHolder.ActionListener
{
    override fun onHistoryClick(item: HistoryItem) {
    }
}
