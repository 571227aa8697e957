package ru.obvirio.app.cart.presentation

import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * Finds the size with the given id (kind 3: the item's current size in the size picker).
 */
class SizeMatcher(private val kind: Int, private val sizeId: Long) : (ProSizeItem) -> Boolean {

    override fun invoke(item: ProSizeItem): Boolean = item.size?.id == sizeId
}
