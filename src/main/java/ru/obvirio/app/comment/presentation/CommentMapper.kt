/*
 * Converts CommentContract events into domain action objects and hands state reduction to
 * CommentPresenterStateReducer. Each toAction overload forwards to the matching mapTo method, so
 * callers get the right conversion from the event's static type. The @PerComment annotation scopes
 * one instance to the comment component.
 */
package ru.obvirio.app.comment.presentation

import javax.inject.Inject
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.comment.di.PerComment

@PerComment
class CommentMapper @Inject constructor() {

    fun mapToComment(event: CommentContract.Event.Comment) =
        CommentAction(event.commentId, event.text, event.images, event.parentId)

    fun mapToGetComments(event: CommentContract.Event.GetComments) = GetCommentsAction(event.commentId)

    /**
     * Nothing from the event is used; the action is built without arguments.
     */
    fun mapToGetUserAvatar(event: CommentContract.Event.GetUserAvatar) = GetUserDataAction()

    fun mapToDeleteComment(event: CommentContract.Event.DeleteActionComment) =
        DeleteCommentAction(event.commentId, event.parentCommentId)

    fun mapToTranslateComment(event: CommentContract.Event.TranslateComment) =
        TranslateCommentAction(event.commentId, event.parentCommentId)

    fun toAction(event: CommentContract.Event.Comment) = mapToComment(event)

    fun toAction(event: CommentContract.Event.GetComments) = mapToGetComments(event)

    fun toAction(event: CommentContract.Event.GetUserAvatar) = mapToGetUserAvatar(event)

    fun toAction(event: CommentContract.Event.DeleteActionComment) = mapToDeleteComment(event)

    fun toAction(event: CommentContract.Event.TranslateComment) = mapToTranslateComment(event)

    /**
     * A new reducer is created on each call and given this mapper, which keeps no state of its
     * own.
     */
    fun reduceState(state: CommentContract.State, result: Result): CommentContract.State =
        CommentPresenterStateReducer(this).invoke(state, result)
}
