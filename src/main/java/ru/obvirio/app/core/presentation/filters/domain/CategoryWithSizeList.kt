package ru.obvirio.app.core.presentation.filters.domain

import ru.obvirio.app.core.domain.model.SizeValue

/**
 * A row of the size filter: a category heading (with its sizes when it is a leaf) or a category
 * whose sizes can be picked.
 */
sealed class CategoryWithSizeList(val id: Long, val name: String, open val sizes: List<SizeValue>?) {
    class Title(id: Long, name: String, sizes: List<SizeValue>?) : CategoryWithSizeList(id, name, sizes)

    class Size(id: Long, name: String, override val sizes: List<SizeValue>) : CategoryWithSizeList(id, name, sizes)
}
