/*
 * Request to translate a comment, with an optional parent comment id; compared by value.
 */
package ru.obvirio.app.product.domain.translate_comment

data class TranslateCommentAction(
    val commentId: Long,
    val parentCommentId: Long?
)
