/*
 * Carries the comment id passed to the repository when comments are requested.
 */
package ru.obvirio.app.comment.domain.getcomments

class GetCommentsAction(
    val commentId: Long
)
