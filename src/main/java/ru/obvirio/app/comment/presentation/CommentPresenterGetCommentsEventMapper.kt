/*
 * Converts each GetComments event into a GetCommentsAction through CommentMapper before the
 * presenter composes it with getCommentsUseCase.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction

internal class CommentPresenterGetCommentsEventMapper(
  private val receiver: CommentMapper,
) : Function1<CommentContract.Event.GetComments, GetCommentsAction> {
  public override fun invoke(event: CommentContract.Event.GetComments): GetCommentsAction =
      receiver.mapToGetComments(event)
}
