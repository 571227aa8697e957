/*
 * Deletion outcomes; Success names the product and the comment, while Loading and Error carry no
 * data.
 */
package ru.obvirio.app.product.domain.deletecomment

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteCommentResult : Result {
    object Loading : DeleteCommentResult()
    class Success(val productId: Long, val commentId: Long) : DeleteCommentResult()
    object Error : DeleteCommentResult()
}
