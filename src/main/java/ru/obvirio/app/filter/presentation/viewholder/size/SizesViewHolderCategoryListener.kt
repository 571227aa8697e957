/*
 * An abstract base that takes on SizeCategoryAdapter.ActionListener without implementing any of
 * its members.
 */
package ru.obvirio.app.filter.presentation.viewholder.size

import ru.obvirio.app.filter.presentation.menu.adapter.SizeCategoryAdapter

abstract class SizesViewHolderCategoryListener : SizeCategoryAdapter.ActionListener
