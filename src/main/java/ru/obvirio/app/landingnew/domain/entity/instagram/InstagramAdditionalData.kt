/*
 * Pairs an optional image path with an optional jump link.
 */
package ru.obvirio.app.landingnew.domain.entity.instagram

data class InstagramAdditionalData (
    val imgPath: String?,
    val jumpLink: String?
)
