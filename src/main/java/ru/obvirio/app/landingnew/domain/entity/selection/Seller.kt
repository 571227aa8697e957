/*
 * A product's seller: ids, names, avatar path, type and trusted flag.
 */
package ru.obvirio.app.landingnew.domain.entity.selection

data class Seller(
    val id: Long,
    val name: String,
    val nickName: String,
    val avatarPath: String?,
    val type: String,
    val isTrusted: Boolean
)
