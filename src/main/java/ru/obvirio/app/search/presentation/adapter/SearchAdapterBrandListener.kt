/*
 * Declares a class implementing BrandHolder.ActionListener, adding no members.
 */
package ru.obvirio.app.search.presentation.adapter

import ru.obvirio.app.search.presentation.adapter.holder.BrandHolder

class SearchAdapterBrandListener: BrandHolder.ActionListener
{
}
