package ru.obvirio.app.core.domain.model

/**
 * One value of a product attribute, with the icon or colour that illustrates it when there is one.
 */
data class AttributeValue(
    val id: Long,
    val value: String,
    val icon: String?
)
