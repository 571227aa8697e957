package ru.obvirio.app.product.data

/**
 * A comment of a product as ProductResponseV2 holds it.
 */
data class CommentResponseV2(
    val id: Long,
    val text: String,
    val userId: Long,
    val images: List<String>,
    val nickname: String,
    val avatarPath: String,
    val parentId: Long,
    val createdAt: Long,
    val repliesCount: Int,
    val replies: List<CommentResponseV2>?
)
