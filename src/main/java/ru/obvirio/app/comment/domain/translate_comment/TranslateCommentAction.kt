/*
 * Identifies the comment to translate, plus an optional parent comment id.
 */
package ru.obvirio.app.comment.domain.translate_comment

data class TranslateCommentAction(
    val commentId: Long,
    val parentCommentId: Long?
)
