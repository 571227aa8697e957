package ru.obvirio.app.streamsales.domain.entities

/**
 * The sizes of a product, all of one size type.
 */
data class Sizes(
    val sizeType: String,
    val sizes: List<Size>,
)
