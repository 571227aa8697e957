/*
 * Holds a seller's name, last name, phone and address, each of which may be null.
 */
package ru.obvirio.app.publication.data.database

data class DBSellerInfo(
    val name: String?,
    val lastName: String?,
    val phone: String?,
    val address: String?
)
