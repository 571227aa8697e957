/*
 * Declares a SearchResultHolder.ActionListener implementation whose body adds no members.
 */
package ru.obvirio.app.search.presentation.adapter

import ru.obvirio.app.search.product.presentation.SearchResultHolder

class SearchAdapterSearchListener : SearchResultHolder.ActionListener {
}
