/*
 * Folds each domain Result into the screen state by copying the previous state and changing only
 * the fields of that result's feature. Results of any type it does not match leave the state as it
 * is, including category results other than Success. The two paged lists, no-comments and
 * comments, also keep a next-page counter and the list accumulated so far. A refreshing Loading
 * resets the counter to 1, and a first-page result replaces the list and sets the counter to 2. A
 * later page appends to the list and adds one to the counter. Error changes only the status and
 * keeps both the list and the counter.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesResult
import ru.obvirio.app.notifications.domain.categories.GetCategoryResult
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsResult
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsResult
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsResult
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserResult

/**
 * Used as the accumulator of Observable.scan in NotificationsPresenter, so it gets the previous
 * State and one Result per call. It always returns a copy or the same instance and never changes
 * the state it receives.
 */
internal class NotificationsStateReducer(mapper: NotificationsMapper) :
	(NotificationsContract.State, Result) -> NotificationsContract.State {

	/**
	 * Worked example for no-comments: Loading with isRefresh=true sets the page to 1. Then Success
	 * with page 1 and 20 items sets the page to 2 and the list to those 20. Then Success with page
	 * 2 and 20 items sets the page to 3 and the list to all 40. The next page comes from the
	 * stored counter, not from result.page. All and Success update page and list the same way and
	 * differ only in the status wrapper. A successful set-push-settings result fills both
	 * push-settings fields with the returned groups, while its Loading and Error touch only
	 * setPushSettingsState. Subscribe and unsubscribe share subscriptionState.
	 */
	override fun invoke(state: NotificationsContract.State, result: Result): NotificationsContract.State =
		when (result) {
			// Pages after the first are appended to the notifications already loaded.
			is GetNoCommentsNotificationsResult.All -> state.copy(
				noCommentsState = NotificationsContract.NotificationsState.All(result.notifications),
				noCommentsPage = if (result.page > 1) state.noCommentsPage + 1 else 2,
				noCommentsNotifications = if (result.page > 1) state.noCommentsNotifications + result.notifications else result.notifications
			)
			is GetCommentsNotificationsResult.All -> state.copy(
				commentsState = NotificationsContract.NotificationsState.All(result.notifications),
				commentsPage = if (result.page > 1) state.commentsPage + 1 else 2,
				commentsNotifications = if (result.page > 1) state.commentsNotifications + result.notifications else result.notifications
			)
			is GetNeedActionNotificationsResult.Success -> state.copy(
				needActionState = NotificationsContract.NotificationsState.Success(result.notifications)
			)
			is GetNoCommentsNotificationsResult.Success -> state.copy(
				noCommentsState = NotificationsContract.NotificationsState.Success(result.notifications),
				noCommentsPage = if (result.page > 1) state.noCommentsPage + 1 else 2,
				noCommentsNotifications = if (result.page > 1) state.noCommentsNotifications + result.notifications else result.notifications
			)
			is GetCommentsNotificationsResult.Success -> state.copy(
				commentsState = NotificationsContract.NotificationsState.Success(result.notifications),
				commentsPage = if (result.page > 1) state.commentsPage + 1 else 2,
				commentsNotifications = if (result.page > 1) state.commentsNotifications + result.notifications else result.notifications
			)
			is GetNeedActionNotificationsResult.Loading -> state.copy(
				needActionState = NotificationsContract.NotificationsState.Loading
			)
			is GetNoCommentsNotificationsResult.Loading -> state.copy(
				noCommentsState = NotificationsContract.NotificationsState.Loading,
				noCommentsPage = if (result.isRefresh) 1 else state.noCommentsPage
			)
			is GetCommentsNotificationsResult.Loading -> state.copy(
				commentsState = NotificationsContract.NotificationsState.Loading,
				commentsPage = if (result.isRefresh) 1 else state.commentsPage
			)
			is GetNeedActionNotificationsResult.Error -> state.copy(
				needActionState = NotificationsContract.NotificationsState.Error
			)
			is GetNoCommentsNotificationsResult.Error -> state.copy(
				noCommentsState = NotificationsContract.NotificationsState.Error
			)
			is GetCommentsNotificationsResult.Error -> state.copy(
				commentsState = NotificationsContract.NotificationsState.Error
			)
			is GetNotificationBubblesResult.Success -> state.copy(
				bubblesState = NotificationsContract.BubblesState.Success(result.bubbles)
			)
			is GetNotificationBubblesResult.Error -> state.copy(
				bubblesState = NotificationsContract.BubblesState.Error
			)
			is GetNotificationBubblesResult.Loading -> state.copy(
				bubblesState = NotificationsContract.BubblesState.Loading
			)
			is SubscribeUserResult.Success -> state.copy(
				subscriptionState = NotificationsContract.SubscriptionState.Success(result.userId)
			)
			is SubscribeUserResult.Error -> state.copy(
				subscriptionState = NotificationsContract.SubscriptionState.Error
			)
			is SubscribeUserResult.Loading -> state.copy(
				subscriptionState = NotificationsContract.SubscriptionState.Loading
			)
			is UnsubscribeUserResult.Success -> state.copy(
				subscriptionState = NotificationsContract.SubscriptionState.SuccessUnsubscribe(result.userId)
			)
			is UnsubscribeUserResult.Error -> state.copy(
				subscriptionState = NotificationsContract.SubscriptionState.Error
			)
			is UnsubscribeUserResult.Loading -> state.copy(
				subscriptionState = NotificationsContract.SubscriptionState.Loading
			)
			is NotificationsGetPushSettingsResult.Success -> state.copy(
				pushSettingsState = NotificationsContract.NotificationSettingsState.Success(result.groups)
			)
			is NotificationsGetPushSettingsResult.Error -> state.copy(
				pushSettingsState = NotificationsContract.NotificationSettingsState.Error
			)
			is NotificationsGetPushSettingsResult.Loading -> state.copy(
				pushSettingsState = NotificationsContract.NotificationSettingsState.Loading
			)
			is NotificationsSetPushSettingsResult.Success -> state.copy(
				pushSettingsState = NotificationsContract.NotificationSettingsState.Success(result.groups),
				setPushSettingsState = NotificationsContract.NotificationSettingsState.Success(result.groups)
			)
			is NotificationsSetPushSettingsResult.Error -> state.copy(
				setPushSettingsState = NotificationsContract.NotificationSettingsState.Error
			)
			is NotificationsSetPushSettingsResult.Loading -> state.copy(
				setPushSettingsState = NotificationsContract.NotificationSettingsState.Loading
			)
			is GetCategoryResult.Success -> state.copy(
				categories = result.categories
			)
			else -> state
		}
}
