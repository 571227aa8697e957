/*
 * Translation outcomes, where Success repeats both ids so the text can be matched to its comment.
 */
package ru.obvirio.app.comment.domain.translate_comment

import ru.obvirio.app.core.domain.model.Result

sealed class TranslateCommentResult : Result {
    object Loading : TranslateCommentResult()
    class Success(
        val commentId: Long,
        val parentCommentId: Long?,
        val translatedText: String?
    ) : TranslateCommentResult()
    object Error : TranslateCommentResult()
}
