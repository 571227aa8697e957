/*
 * Converts each DeleteActionComment event into a DeleteCommentAction through CommentMapper, for
 * the presenter branch that feeds deleteCommentUseCase.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.comment.domain.delete.DeleteCommentAction

internal class CommentPresenterDeleteEventMapper(
    private val receiver: CommentMapper,
) : Function1<CommentContract.Event.DeleteActionComment, DeleteCommentAction> {
    public override fun invoke(event: CommentContract.Event.DeleteActionComment): DeleteCommentAction =
        receiver.mapToDeleteComment(event)
}
