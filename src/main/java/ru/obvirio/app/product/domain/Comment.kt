package ru.obvirio.app.product.domain

/**
 * One comment of a product with its replies (one level deep). createdAt is already formatted as
 * dd.MM.yyyy HH:mm. translatedText and the reply list change in place when a translation or a
 * reply arrives.
 */
data class Comment(
    val id: Long,
    val userId: Long,
    val userNickname: String?,
    val userAvatar: String?,
    val createdAt: String,
    val text: String,
    val productId: Long,
    val attachments: List<String>,
    val state: String?,
    val modifiedAt: Long?,
    var childComments: List<Comment>?,
    val isLiked: Boolean,
    val parentId: Long? = null,
    val canTranslate: Boolean = false,
    var translatedText: String? = null,
    val replyToAuthor: String? = null,
    val hasError: Boolean = false,
    val isLoading: Boolean = false
) {
    val commentId: Long
        get() = id

    val authorId: Long
        get() = userId

    val authorName: String?
        get() = userNickname

    val avatarUrl: String?
        get() = userAvatar

    val images: List<String>
        get() = attachments

    var replies: List<Comment>?
        get() = childComments
        set(value) {
            childComments = value
        }

    val translation: String?
        get() = translatedText
}
