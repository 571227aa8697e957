package ru.obvirio.app.comment.presentation

import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.Comment

/**
 * Folds each result into the previous screen state; any result type not listed keeps the state
 * unchanged.
 */
internal class CommentPresenterStateReducer(
    private val receiver: CommentMapper,
) : Function2<CommentContract.State, Result, CommentContract.State> {
    public override fun invoke(p1: CommentContract.State, p2: Result): CommentContract.State = receiver.run {
        when {
            // A failed load clears the list, so old comments are not shown next to the error.
            p2 is GetCommentsResult.Error ->
                p1.copy(
                    isLoading = false,
                    isLoaded = false,
                    isError = true,
                    comments = null
                )
            p2 is GetCommentsResult.Loading ->
                p1.copy(
                    isLoading = true,
                    isLoaded = false,
                    isError = false
                )
            p2 is GetCommentsResult.Success ->
                p1.copy(
                    isLoading = false,
                    isLoaded = true,
                    isError = false,
                    comments = p2.comments
                )
            // A top-level delete builds a new filtered list. A reply delete changes the parent's
            // replies in place and keeps the same list object.
            p2 is DeleteCommentResult.Success -> {
                val updatedComments: List<Comment>? =
                    if (p2.parentCommentId == null) {
                        p1.comments?.filter { it.id != p2.commentId }
                    } else {
                        p1.comments?.firstOrNull { it.id == p2.parentCommentId }
                            ?.also { parent ->
                                parent.replies = parent.replies?.filter { it.id != p2.commentId }
                            }
                        p1.comments
                    }
                p1.copy(
                    comments = updatedComments
                )
            }
            // A top-level translation copies the matching comment into a new list. A reply's
            // translation is written onto the reply object itself. If the parent or reply is not
            // found, the list is returned unchanged.
            p2 is TranslateCommentResult.Success -> {
                val updatedComments: List<Comment>? =
                    if (p2.parentCommentId == null) {
                        p1.comments?.map { comment ->
                            if (comment.id == p2.commentId) {
                                comment.copy(translatedText = p2.translatedText)
                            } else {
                                comment
                            }
                        }
                    } else {
                        p1.comments?.firstOrNull { it.id == p2.parentCommentId }
                            ?.replies
                            ?.firstOrNull { it.id == p2.commentId }
                            ?.apply { translatedText = p2.translatedText }
                        p1.comments
                    }
                p1.copy(
                    isLoaded = true,
                    comments = updatedComments
                )
            }
            // A ban stops the upload indicator and keeps the ban details for the view.
            p2 is CommentResult.BanError ->
                p1.copy(
                    isUploading = false,
                    banResponse = BanResponse(
                        p2.reason,
                        p2.timeInterval,
                        p2.time,
                        p2.attrs
                    )
                )
            // A new upload clears any earlier ban, so it is not shown again.
            p2 is CommentResult.Loading ->
                p1.copy(
                    isUploading = true,
                    banResponse = null
                )
            p2 is CommentResult.Success -> {
                val updatedComments: List<Comment>? =
                    if (p2.comment.parentId == null) {
                        // New top-level comments go first. With no loaded list the result stays
                        // null and the comment is not kept in state.
                        p1.comments?.let { listOf(p2.comment) + it }
                    } else {
                        // The parent is either a top-level comment or one of its replies
                        p1.comments?.firstOrNull {
                            (it.id == p2.comment.parentId) ||
                                it.replies?.any { r -> r.id == p2.comment.parentId } ?: false
                        }?.apply {
                            // The new reply goes to the front of the matched top-level comment's
                            // replies, even when its parent is a nested reply, so replies stay one
                            // level deep.
                            this.replies = listOf(p2.comment) + (replies ?: emptyList())
                        }
                        p1.comments
                    }
                p1.copy(
                    comments = updatedComments,
                    isUploading = false
                )
            }
            p2 is CommentResult.Error ->
                p1.copy(
                    errorText = p2.message,
                    isUploading = false
                )
            // User data only fills the current user's avatar, nickname and id; the comment list is
            // untouched.
            p2 is GetUserDataResult.Success ->
                p1.copy(
                    userAvatar = p2.path,
                    userNickname = p2.nickname,
                    userId = p2.userId
                )
            else -> p1
        }
    }
}
