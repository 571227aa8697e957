package ru.obvirio.app.comment.domain.comment

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.Comment

sealed class CommentResult : Result {
    object Loading : CommentResult()
    class Success(val productId: Long, val comment: Comment) : CommentResult()
    class Error(val message: String? = null) : CommentResult()

    /** The author may not comment now: the ban's type, title, end and description. */
    class BanError(val reason: String?, val timeInterval: String?, val time: Long?, val attrs: String?) : CommentResult()
}
