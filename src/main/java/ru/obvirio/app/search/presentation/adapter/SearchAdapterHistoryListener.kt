package ru.obvirio.app.search.presentation.adapter

import ru.obvirio.app.search.menu.presentation.HistoryHolder

/**
 * Implements HistoryHolder.ActionListener and adds no members of its own.
 */
class SearchAdapterHistoryListener : HistoryHolder.ActionListener
{
}
