/*
 * The comment to delete and, for an answer, the comment it answers.
 */
package ru.obvirio.app.comment.domain.delete

class DeleteCommentAction(val commentId: Long, val parentCommentId: Long?)
