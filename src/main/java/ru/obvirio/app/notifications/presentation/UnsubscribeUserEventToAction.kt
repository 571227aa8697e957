/*
 * Turns an unsubscribe event into an UnsubscribeUserAction holding only the user id; its results
 * land in the same subscriptionState that subscribing uses.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserAction

internal class UnsubscribeUserEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.UnsubscribeUser) -> UnsubscribeUserAction {

	override fun invoke(event: NotificationsContract.Event.UnsubscribeUser): UnsubscribeUserAction =
		UnsubscribeUserAction(event.userId)
}
