/*
 * Adapts CommentMapper.mapToComment into a plain function so the presenter's Comment branch can
 * turn each event into a CommentAction inside map.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.comment.domain.comment.CommentAction

internal class CommentPresenterCommentEventMapper(
  private val receiver: CommentMapper,
) : Function1<CommentContract.Event.Comment, CommentAction> {
  public override fun invoke(event: CommentContract.Event.Comment): CommentAction = receiver.mapToComment(event)
}
