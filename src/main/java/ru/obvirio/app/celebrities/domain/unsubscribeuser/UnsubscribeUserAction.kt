/*
 * The id of the user to unfollow; the presenter also tags that unfollow's Loading result with it.
 */
package ru.obvirio.app.celebrities.domain.unsubscribeuser

class UnsubscribeUserAction(val userId: Long)
