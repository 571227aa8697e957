/*
 * One banner whose id, title and description are required and whose image path and link are
 * optional.
 */
package ru.obvirio.app.landingnew.domain.entity.banner

data class Banner(
    val id: String,
    val title: String,
    val description: String,
    val imgPath: String?,
    val link: String?
)
