/*
 * Converts the bubbles event into an argument-free GetNotificationBubblesAction;
 * NotificationsPresenter hands it to GetNotificationBubblesUseCase, whose results set only
 * bubblesState.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesAction

internal class NotificationBubblesEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.GetNotificationBubbles) -> GetNotificationBubblesAction {

	override fun invoke(event: NotificationsContract.Event.GetNotificationBubbles): GetNotificationBubblesAction =
		GetNotificationBubblesAction()
}
