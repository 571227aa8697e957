/*
 * Blog entry holding a jump link and an optional block id.
 */
package ru.obvirio.app.landingnew.domain.entity.blog

data class BlogLast(
    val jumpLink: String,
    val blockId: String?
) : Blog
