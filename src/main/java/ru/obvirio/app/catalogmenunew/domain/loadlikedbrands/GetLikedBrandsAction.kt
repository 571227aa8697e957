/*
 * Carries the category and user ids for a liked-brands lookup.
 */
package ru.obvirio.app.catalogmenunew.domain.loadlikedbrands

class GetLikedBrandsAction(
    val categoryId: Long,
    val userId: Long
)
