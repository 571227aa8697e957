/*
 * Value holder for one collection entry; only imgPath may be null.
 */
package ru.obvirio.app.landingnew.domain.entity.collection

data class Collection(
    val id: String,
    val title: String,
    val description: String,
    val imgPath: String?,
    val link: String
)
