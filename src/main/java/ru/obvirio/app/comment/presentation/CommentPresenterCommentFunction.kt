/*
 * Used in the presenter's flatMap for Comment actions: each action is sent with sendComment on the
 * use case's repository, and the returned results join the presenter stream.
 */
package ru.obvirio.app.comment.presentation

import io.reactivex.Observable
import ru.obvirio.app.comment.domain.comment.CommentAction
import ru.obvirio.app.comment.domain.comment.CommentUseCase
import ru.obvirio.app.core.domain.model.Result

internal class CommentPresenterCommentFunction(
  private val receiver: CommentUseCase,
) : Function1<CommentAction, Observable<out Result>> {
  public override fun invoke(action: CommentAction): Observable<out Result> = receiver.repository.sendComment(action)
}
