/*
 * Holds a brand's id, display name and its count, stored as text.
 */
package ru.obvirio.app.search.presentation.adapter.domain

data class BrandItem(
    val id: Long,
    val name: String,
    val count: String
)
