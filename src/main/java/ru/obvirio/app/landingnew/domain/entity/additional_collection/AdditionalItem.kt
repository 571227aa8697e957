/*
 * One entry of an additional collection, and every field may be null.
 */
package ru.obvirio.app.landingnew.domain.entity.additional_collection

data class AdditionalItem(
    val id: String?,
    val title: String?,
    val description: String?,
    val imgPath: String?,
    val link: String?
)
