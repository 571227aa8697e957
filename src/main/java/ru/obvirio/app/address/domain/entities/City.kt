package ru.obvirio.app.address.domain.entities

/**
 * A city of the server's city lists (search, big cities, search history).
 */
data class City(
    val id: Long,
    val name: String?,
    val region: String?
)
