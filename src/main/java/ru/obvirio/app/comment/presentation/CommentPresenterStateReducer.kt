/*
 * Folds each result into the previous CommentContract.State, one result at a time, as the scan
 * step of CommentPresenter. Only the fields a result concerns change, and results not matched here
 * leave the state as is. Top-level updates build a new list, while updates inside replies change
 * the matching Comment objects in place and keep the same list.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.comment.domain.comment.CommentResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.Comment

internal class CommentPresenterStateReducer(
    private val receiver: CommentMapper,
) : Function2<CommentContract.State, Result, CommentContract.State> {
    public override fun invoke(state: CommentContract.State, result: Result): CommentContract.State = receiver.run {
        when {
            // A failed load drops the comment list entirely, while Loading below keeps the last
            // list on screen.
            result is GetCommentsResult.Error ->
                state.copy(
                    isLoading = false,
                    isLoaded = false,
                    isError = true,
                    comments = null
                )
            result is GetCommentsResult.Loading ->
                state.copy(
                    isLoading = true,
                    isLoaded = false,
                    isError = false
                )
            result is GetCommentsResult.Success ->
                state.copy(
                    isLoading = false,
                    isLoaded = true,
                    isError = false,
                    comments = result.comments
                )
            // A top-level delete filters the comment out; a reply delete finds the parent by id
            // and replaces its replies with a filtered copy. If the parent is missing nothing
            // changes, and a null list stays null.
            result is DeleteCommentResult.Success -> {
                val updatedComments: List<Comment>? =
                    if (result.parentCommentId == null) {
                        state.comments?.filter { it.id != result.commentId }
                    } else {
                        state.comments?.firstOrNull { it.id == result.parentCommentId }
                            ?.also { parent ->
                                parent.replies = parent.replies?.filter { it.id != result.commentId }
                            }
                        state.comments
                    }
                state.copy(
                    comments = updatedComments
                )
            }
            // Top-level translations copy the matching comment with the new text; for a reply,
            // translatedText is set on the existing object. isLoaded is also forced to true.
            result is TranslateCommentResult.Success -> {
                val updatedComments: List<Comment>? =
                    if (result.parentCommentId == null) {
                        state.comments?.map { comment ->
                            if (comment.id == result.commentId) {
                                comment.copy(translatedText = result.translatedText)
                            } else {
                                comment
                            }
                        }
                    } else {
                        state.comments?.firstOrNull { it.id == result.parentCommentId }
                            ?.replies
                            ?.firstOrNull { it.id == result.commentId }
                            ?.apply { translatedText = result.translatedText }
                        state.comments
                    }
                state.copy(
                    isLoaded = true,
                    comments = updatedComments
                )
            }
            // The ban details are copied into a BanResponse; a following CommentResult.Loading
            // clears it again.
            result is CommentResult.BanError ->
                state.copy(
                    isUploading = false,
                    banResponse = BanResponse(
                        result.reason,
                        result.timeInterval,
                        result.time,
                        result.attrs
                    )
                )
            result is CommentResult.Loading ->
                state.copy(
                    isUploading = true,
                    banResponse = null
                )
            // A new top-level comment goes to the front of the list. A reply goes to the front of
            // the replies of the top-level comment that either is its parent or holds its parent,
            // so with comment 10 holding reply 11, a new reply to 11 lands first in 10's replies.
            // With no list loaded, nothing is added.
            result is CommentResult.Success -> {
                val updatedComments: List<Comment>? =
                    if (result.comment.parentId == null) {
                        state.comments?.let { listOf(result.comment) + it }
                    } else {
                        // The parent is either a top-level comment or one of its replies
                        state.comments?.firstOrNull {
                            (it.id == result.comment.parentId) ||
                                it.replies?.any { r -> r.id == result.comment.parentId } ?: false
                        }?.apply {
                            this.replies = listOf(result.comment) + (replies ?: emptyList())
                        }
                        state.comments
                    }
                state.copy(
                    comments = updatedComments,
                    isUploading = false
                )
            }
            result is CommentResult.Error ->
                state.copy(
                    errorText = result.message,
                    isUploading = false
                )
            // Avatar, nickname and user id come from one result and are replaced together.
            result is GetUserDataResult.Success ->
                state.copy(
                    userAvatar = result.path,
                    userNickname = result.nickname,
                    userId = result.userId
                )
            else -> state
        }
    }
}
