/*
 * Posts a comment through the repository. It emits Loading before subscribing to the repository's
 * results, so Loading always comes first in the stream.
 */
package ru.obvirio.app.comment.domain.comment

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerComment
class CommentUseCase @Inject constructor(
    val repository: CommentRepository
) : UseCase<CommentAction, CommentResult>() {

    override fun execute(action: CommentAction): Observable<CommentResult> =
        repository.sendComment(action).startWith(CommentResult.Loading)
}
