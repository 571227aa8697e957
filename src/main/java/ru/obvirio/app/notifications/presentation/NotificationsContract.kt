/*
 * Models a notifications screen as immutable values: a status type for each loaded section, a
 * State that holds them all, and Events naming the requests that can be issued. Each section has
 * its own Loading, Error and result cases, so one section can fail while others succeed. Content
 * fields start as Loading and user-triggered actions as Idle. Because State is a data class, it is
 * changed by copying it.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.notifications.data.requests.NotificationsRequest
import ru.obvirio.app.notifications.domain.Notification
import ru.obvirio.app.notifications.domain.bubbles.Bubbles

interface NotificationsContract {

    /**
     * Success and All both hold a list of notifications, so only the subtype tells them apart.
     */
    sealed class NotificationsState {
        object Loading : NotificationsState()
        object Error : NotificationsState()
        data class Success(
            val items: List<Notification>
        ) : NotificationsState()
        data class All(
            val items: List<Notification>
        ) : NotificationsState()
    }

    sealed class BubblesState {
        object Loading : BubblesState()
        object Error : BubblesState()
        data class Success(
            val bubbles: Bubbles
        ) : BubblesState()
    }

    /**
     * Unlike the other statuses, these subtypes are plain classes, not objects, so every instance
     * is distinct and equality compares identity: two Idle() values are not equal.
     */
    sealed class Sync {
        class Idle : Sync()
        class Loading : Sync()
        class Success : Sync()
        class Error : Sync()
    }

    sealed class SubscriptionState {
        object Idle : SubscriptionState()
        object Loading : SubscriptionState()
        /**
         * Both success cases carry the userId of the affected user, for subscribing and
         * unsubscribing respectively.
         */
        class Success(val userId: Long) : SubscriptionState()
        class SuccessUnsubscribe(val userId: Long) : SubscriptionState()
        object Error : SubscriptionState()
    }

    sealed class NotificationSettingsState {
        object Idle : NotificationSettingsState()
        object Loading : NotificationSettingsState()
        data class Success(val groups: List<PushGroupsResponse>) : NotificationSettingsState()
        object Error : NotificationSettingsState()
    }

    data class State(
        val needActionState: NotificationsState = NotificationsState.Loading,
        val noCommentsState: NotificationsState = NotificationsState.Loading,
        val commentsState: NotificationsState = NotificationsState.Loading,
        val bubblesState: BubblesState = BubblesState.Loading,
        val commentsPage: Int = 1,
        val noCommentsPage: Int = 1,
        val noCommentsNotifications: List<Notification> = listOf(),
        val commentsNotifications: List<Notification> = listOf(),
        val subscriptionState: SubscriptionState = SubscriptionState.Idle,
        val pushSettingsState: NotificationSettingsState = NotificationSettingsState.Idle,
        val setPushSettingsState: NotificationSettingsState = NotificationSettingsState.Idle,
        val categories: List<Category>? = null
    )

    sealed class Event {
        /**
         * Events written with empty parentheses are classes, so each one is a new instance, while
         * GetCategories and GetPushSettings are shared singletons.
         */
        class GetNeedActionNotifications() : Event()
        class GetCommentNotifications(val request: NotificationsRequest) : Event()
        class GetNoCommentsNotifications(val request: NotificationsRequest) : Event()
        class ReadNotification(val notificationId: Long) : Event()
        class GetNotificationBubbles() : Event()
        class SyncNotifications() : Event()
        class SubscribeUser(val userId: Long, val userName: String?) : Event()
        class UnsubscribeUser(val userId: Long) : Event()
        object GetCategories : Event()
        object GetPushSettings : Event()
        class SetPushSettings(val settings: ArrayList<PushGroupsResponse>) : Event()
    }
}
