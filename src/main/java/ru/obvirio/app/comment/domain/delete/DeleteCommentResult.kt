/*
 * Results of a deletion; Success carries the deleted comment's id and its parent's id.
 */
package ru.obvirio.app.comment.domain.delete

import ru.obvirio.app.core.domain.model.Result

sealed class DeleteCommentResult : Result {
    object Loading : DeleteCommentResult()
    class Success(val commentId: Long, val parentCommentId: Long?) : DeleteCommentResult()
    object Error : DeleteCommentResult()
}
