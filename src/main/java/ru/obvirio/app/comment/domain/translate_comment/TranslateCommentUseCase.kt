/*
 * Emits the shared Loading object first, then whatever the repository's translation stream
 * produces for the same action.
 */
package ru.obvirio.app.comment.domain.translate_comment

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerComment
class TranslateCommentUseCase @Inject constructor(
    val repository: CommentRepository
) : UseCase<TranslateCommentAction, TranslateCommentResult>() {
    /**
     * Because Loading is an object, every subscriber receives the same instance.
     */
    override fun execute(action: TranslateCommentAction): Observable<TranslateCommentResult> = repository.translateComment(action).startWith(TranslateCommentResult.Loading)
}
