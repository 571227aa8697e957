/*
 * Holds one recommended item's text, image and link fields as plain strings, each one nullable,
 * including price.
 */
package ru.obvirio.app.product.presentation.models

data class RecommendedProduct(
    val title: String?,
    val groupName: String?,
    val imageUrl: String?,
    val keywords: String?,
    val description: String?,
    val price: String?,
    val url: String?
)
