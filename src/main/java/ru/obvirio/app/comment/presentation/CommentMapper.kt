package ru.obvirio.app.comment.presentation

import javax.inject.Inject
import ru.obvirio.app.comment.di.PerComment

/**
 * Scoped to PerComment, so one instance is shared within that component.
 */
@PerComment
class CommentMapper @Inject constructor() {

}
