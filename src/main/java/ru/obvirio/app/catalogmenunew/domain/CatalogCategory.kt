package ru.obvirio.app.catalogmenunew.domain

/** A row of the category list: the category itself or one of its subcategories. */
data class CatalogCategory(
    val name: String,
    val id: Long,
    val brandImage: Boolean = false
)
