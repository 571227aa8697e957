/*
 * The id of the user to follow; the presenter also tags that follow's Loading result with it.
 */
package ru.obvirio.app.celebrities.domain.subscribeuser

class SubscribeUserAction(val userId: Long)
