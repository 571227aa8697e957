package ru.obvirio.app.addressru.domain.entities

/**
 * A street of the street search; a street typed by hand has no id.
 */
data class Street(
    val name: String,
    val id: String?
)
