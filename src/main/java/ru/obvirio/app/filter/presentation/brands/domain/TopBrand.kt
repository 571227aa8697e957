/*
 * Domain form of a top brand, every field defaulted, name nullable.
 */
package ru.obvirio.app.filter.presentation.brands.domain

data class TopBrand(
    val id: Long = 0,
    val name: String? = null,
    val count: Int = 0
)
