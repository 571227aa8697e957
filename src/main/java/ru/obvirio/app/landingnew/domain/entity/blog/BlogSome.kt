/*
 * Blog entry with title, description, link, and nullable id and image path.
 */
package ru.obvirio.app.landingnew.domain.entity.blog

data class BlogSome(
   val id: String?,
   val title: String,
   val description: String,
   val imgPath: String?,
   val link: String
) : Blog
