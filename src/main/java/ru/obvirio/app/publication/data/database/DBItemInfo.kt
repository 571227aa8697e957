/*
 * Groups an item's stored details: brand, categories, several size fields, descriptive text
 * fields, photo links and a vintage flag. Every field is nullable except vintage.
 */
package ru.obvirio.app.publication.data.database

data class DBItemInfo(
    val brandName: String?,
    val brandId: Long?,
    val categories: List<DBCategory>?,

    val sizeType: String?,
    val extraSize: String?,
    val size: String?,
    val sizeId: Long?,
    val sizeList: String?,

    val attributes: String?,
    val condition: String?,
    val description: String?,
    val model: String?,
    val purchasePlace: String?,
    val purchasePrice: String?,
    val purchaseYear: String?,
    val serialNumber: String?,
    val photoLinks: List<String>?,
    val vintage: Boolean
)
