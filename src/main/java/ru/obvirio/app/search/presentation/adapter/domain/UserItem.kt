/*
 * Holds one user row: ids, position, name, avatar, pro flag and quote count.
 */
package ru.obvirio.app.search.presentation.adapter.domain

class UserItem(
    val idString: String,
    val resultPosition: Int,
    val userId: Long,
    val name: String,
    val avatar: String,
    val proOnly: Boolean,
    val count: Int
)
