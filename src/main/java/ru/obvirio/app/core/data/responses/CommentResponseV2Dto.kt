package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

/**
 * A comment of a product as the product response carries it; ProductMapper drops one that lacks a
 * field.
 */
data class CommentResponseV2Dto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatarPath")
    val avatarPath: String? = null,
    @SerializedName("parentId")
    val parentId: Long? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("repliesCount")
    val repliesCount: Int? = null,
    @SerializedName("replies")
    val replies: List<CommentResponseV2Dto>? = null
)
