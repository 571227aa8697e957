package ru.obvirio.app.publicationinformation.domain

import ru.obvirio.app.core.domain.model.SizeValue

/**
 * A size of a product with how many items of it there are, and the additional size values (by
 * additional size id) that describe it further.
 */
data class ProSizeItem(
    val size: SizeValue? = null,
    val count: Int = 1,
    val additionalSizes: Map<Long, Int>? = null
) {
    val quantity: Int
        get() = count

    val sizeValue: SizeValue?
        get() = size
}
