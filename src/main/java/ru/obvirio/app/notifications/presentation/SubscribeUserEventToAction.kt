package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserAction

internal class SubscribeUserEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.SubscribeUser) -> SubscribeUserAction {

	/**
	 * The user id goes with the user's name as the source; unsubscribing uses only the user id.
	 */
	override fun invoke(event: NotificationsContract.Event.SubscribeUser): SubscribeUserAction =
		SubscribeUserAction(event.userId, event.userName)
}
