/*
 * Celebrity entry with a CelebrityUser, nullable links and a product count; the follower count is
 * stored as text.
 */
package ru.obvirio.app.landingnew.domain.entity.celebrity

data class CelebritySome(
    val id: Long,
    val description: String,
    val link: String?,
    val subscribeLink: String?,
    val productCount: Int,
    val instagramFollowerCount: String,
    val user: CelebrityUser
) : Celebrity
