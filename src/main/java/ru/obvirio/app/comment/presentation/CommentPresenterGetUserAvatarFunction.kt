/*
 * Used in the presenter's flatMap for avatar requests: each GetUserDataAction is passed to
 * getUserData on the use case's repository, and that Observable's results join the presenter
 * stream.
 */
package ru.obvirio.app.comment.presentation

import io.reactivex.Observable
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataUseCase
import ru.obvirio.app.core.domain.model.Result

internal class CommentPresenterGetUserAvatarFunction(
  private val receiver: GetUserDataUseCase,
) : Function1<GetUserDataAction, Observable<out Result>> {
  public override fun invoke(action: GetUserDataAction): Observable<out Result> = receiver.repository.getUserData(action)
}
