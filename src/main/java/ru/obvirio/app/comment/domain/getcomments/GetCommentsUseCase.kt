/*
 * Wraps the repository's comment stream so that subscribers see a Loading result first, then
 * whatever the repository emits.
 */
package ru.obvirio.app.comment.domain.getcomments

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerComment
class GetCommentsUseCase @Inject constructor(
    val repository: CommentRepository
    ): UseCase<GetCommentsAction, GetCommentsResult>() {
    /**
     * Because Loading is a class, each execute call creates a fresh Loading instance.
     */
    override fun execute(action: GetCommentsAction): Observable<GetCommentsResult> = repository.getComments(action).startWith(GetCommentsResult.Loading())
}
