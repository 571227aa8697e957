/*
 * Identifies a bargain participant; only the avatar may be null.
 */
package ru.obvirio.app.bargain.domain.entities

data class BargainUser(
    val id: Long,
    val avatar: String?,
    val nickname: String,
    val type: String,
)
