package ru.obvirio.app.publicationbrand.presentation

/**
 * Brands as the brand step shows them.
 */
class BrandDto {
    data class BrandUi(val id: Long, val name: String?)
}
