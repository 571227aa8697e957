package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import ru.obvirio.app.product.domain.Comment

/**
 * A comment as the comments endpoints send it: the author, the time in seconds, the images and the
 * replies. A comment refused because its author is banned from commenting comes with code
 * COMMENT_BAN and the ban's details instead.
 */
class CommentResponse(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("modifiedAt")
    val modifiedAt: Long? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("parentCommentId")
    val parentCommentId: Long? = null,
    @SerializedName("replies")
    val replies: List<CommentResponse>? = null,
    @SerializedName("canTranslate")
    val canTranslate: Boolean? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("banId")
    val banId: Long? = null,
    @SerializedName("details")
    val details: String? = null
) {
    class User(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("nickname")
        val nickname: String? = null,
        @SerializedName("avatar")
        val avatar: String? = null
    )

    val attachments: List<String>?
        get() = images

    @Transient
    private var createdAtFormat: SimpleDateFormat? = null

    /** Comments are shown oldest first. */
    val sortKey: Long
        get() = createdAt ?: 0L

    /** The format the comment's time is shown in, handed on to its replies. */
    fun setCreatedAtFormatter(format: SimpleDateFormat) {
        createdAtFormat = format
        replies?.forEach { it.setCreatedAtFormatter(format) }
    }

    fun toComment(productId: Long, replyTo: String? = null): Comment = Comment(
        id = id ?: 0L,
        userId = user?.id ?: 0L,
        userNickname = user?.nickname,
        userAvatar = user?.avatar,
        createdAt = createdAt?.let { createdAtFormat?.format(Date(it * 1000)) }.orEmpty(),
        text = text.orEmpty(),
        productId = productId,
        attachments = images.orEmpty(),
        state = state,
        modifiedAt = modifiedAt,
        childComments = replies?.sortedBy { it.sortKey }?.map { it.toComment(productId, user?.nickname) },
        isLiked = false,
        parentId = parentCommentId,
        canTranslate = canTranslate ?: false,
        replyToAuthor = replyTo
    )
}
