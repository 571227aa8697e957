/*
 * Result states for a comment translation. Success echoes the comment and parent ids alongside a
 * translation that may be null.
 */
package ru.obvirio.app.product.domain.translate_comment

import ru.obvirio.app.core.domain.model.Result

sealed class TranslateCommentResult : Result {

    class Success(
        val commentId: Long,
        val parentCommentId: Long?,
        val translation: String?
    ) : TranslateCommentResult()

    object Loading : TranslateCommentResult()
    object Error : TranslateCommentResult()

}
