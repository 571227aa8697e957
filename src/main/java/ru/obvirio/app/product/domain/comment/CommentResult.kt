/*
 * Posting outcomes: Loading, Success with the posted comment and its product, or Error with a
 * parsed message.
 */
package ru.obvirio.app.product.domain.comment

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.Comment

sealed class CommentResult : Result {
    object Loading : CommentResult()
    class Success(val productId: Long, val comment: Comment) : CommentResult()
    class Error(val message: String?) : CommentResult()
}
