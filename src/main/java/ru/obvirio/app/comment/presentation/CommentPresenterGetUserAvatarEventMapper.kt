/*
 * Converts each GetUserAvatar event into a GetUserDataAction through CommentMapper, which the
 * presenter then hands to CommentPresenterGetUserAvatarFunction.
 */
package ru.obvirio.app.comment.presentation

import ru.obvirio.app.comment.domain.getuserdata.GetUserDataAction

internal class CommentPresenterGetUserAvatarEventMapper(
  private val receiver: CommentMapper,
) : Function1<CommentContract.Event.GetUserAvatar, GetUserDataAction> {
  public override fun invoke(event: CommentContract.Event.GetUserAvatar): GetUserDataAction =
      receiver.mapToGetUserAvatar(event)
}
