package ru.obvirio.app.core.domain.model

/**
 * The value entered for one additional size; null when the field was left empty.
 */
data class AdditionalSizeValue(
    val sizeId: Long,
    val value: Int?
)
