/*
 * Maps the sync event to an argument-free SyncNotificationsAction, which NotificationsPresenter
 * sends through SyncNotificationsUseCase.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.SyncNotificationsAction

internal class SyncNotificationsEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.SyncNotifications) -> SyncNotificationsAction {

	override fun invoke(event: NotificationsContract.Event.SyncNotifications): SyncNotificationsAction =
		SyncNotificationsAction()
}
