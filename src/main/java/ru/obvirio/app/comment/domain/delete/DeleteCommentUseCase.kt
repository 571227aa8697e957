/*
 * Deletes a comment through the repository. It emits Loading before subscribing to the
 * repository's results, so Loading always comes first in the stream.
 */
package ru.obvirio.app.comment.domain.delete

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerComment
class DeleteCommentUseCase @Inject constructor(
    val repository: CommentRepository
) : UseCase<DeleteCommentAction, DeleteCommentResult>() {

    override fun execute(action: DeleteCommentAction): Observable<DeleteCommentResult> =
        repository.deleteComment(action).startWith(DeleteCommentResult.Loading)
}
