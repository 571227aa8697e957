/*
 * Names the category whose top brands should be loaded.
 */
package ru.obvirio.app.catalogmenunew.domain.loadtopbrands

data class LoadTopBrandsAction(
    val categoryId: Long,
)
