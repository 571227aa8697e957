package ru.obvirio.app.core.domain.model

/**
 * An extra measurement a seller can give for a size, with the picture that explains it.
 */
data class AdditionalSize(
    val id: Long,
    val name: String,
    val image: String?
)
