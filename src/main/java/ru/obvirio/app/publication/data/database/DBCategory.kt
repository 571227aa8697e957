/*
 * Holds one category's numeric id and optional display name as plain data.
 */
package ru.obvirio.app.publication.data.database

data class DBCategory(
    val id: Long,
    val name: String?
)
