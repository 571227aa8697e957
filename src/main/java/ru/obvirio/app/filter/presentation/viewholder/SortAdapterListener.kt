/*
 * Abstract class implementing FilterSortAdapter.ActionListener without members, leaving the
 * interface's methods to subclasses.
 */
package ru.obvirio.app.filter.presentation.viewholder

import ru.obvirio.app.filter.presentation.menu.adapter.FilterSortAdapter

abstract class SortAdapterListener : FilterSortAdapter.ActionListener {


}
