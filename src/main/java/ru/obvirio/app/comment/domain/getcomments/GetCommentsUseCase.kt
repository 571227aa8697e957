package ru.obvirio.app.comment.domain.getcomments

import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment
import ru.obvirio.app.comment.domain.CommentRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerComment
class GetCommentsUseCase @Inject constructor(
    private val repository: CommentRepository
    ): UseCase<GetCommentsAction, GetCommentsResult>() {
}
