/*
 * Passes the action straight to the repository with no Loading prefix, unlike the comment and
 * translation use cases.
 */
package ru.obvirio.app.comment.domain.getuserdata

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerComment
class GetUserDataUseCase @Inject constructor(
    val repository: CommentRepository
) : UseCase<GetUserDataAction, GetUserDataResult>() {
    override fun execute(action: GetUserDataAction): Observable<GetUserDataResult> = repository.getUserData(action)
}
