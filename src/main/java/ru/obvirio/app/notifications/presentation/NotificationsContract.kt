package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.data.requests.NotificationsRequest
import ru.obvirio.app.notifications.domain.bubbles.Bubbles

interface NotificationsContract {

    sealed class NotificationsState {
        object Loading : NotificationsState()
        object Error : NotificationsState()
        data class Success(
            val items: List<Notification>
        ) : NotificationsState()
        /**
         * Carries a list just like Success; code that branches on this state must handle both
         * cases.
         */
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
     * These are plain classes, not objects or data classes, so they compare by identity: a new
     * instance never equals the previous one, even for the same step.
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
         * Not a data class, so two results for the same userId are still unequal.
         */
        class Success(val userId: Long) : SubscriptionState()
        class SuccessUnsubscribe(val userId: Long) : SubscriptionState()
        object Error : SubscriptionState()
    }

    sealed class NotificationSettingsState {
        object Idle : NotificationSettingsState()
        object Loading : NotificationSettingsState()
        data class Success(val groups: List<NotificationSettingsGroup>) : NotificationSettingsState()
        object Error : NotificationSettingsState()
    }

    /**
     * Notification sections start in Loading, while subscription and settings start in Idle. Both
     * page counters start at 1. A null categories value is distinct from an empty list.
     */
    data class State(
        val needActionNoCommentsNotificationsState: NotificationsState = NotificationsState.Loading,
        val noCommentsNotificationsState: NotificationsState = NotificationsState.Loading,
        val commentsNotificationsState: NotificationsState = NotificationsState.Loading,
        val bubblesState: BubblesState = BubblesState.Loading,
        val commentNotificationsPage: Int = 1,
        val noCommentNotificationsPage: Int = 1,
        val noCommentsNotifications: List<Notification> = listOf(),
        val commentsNotifications: List<Notification> = listOf(),
        val subscriptionState: SubscriptionState = SubscriptionState.Idle,
        val getNotificationSettingsSate: NotificationSettingsState = NotificationSettingsState.Idle,
        val setNotificationSettingsSate: NotificationSettingsState = NotificationSettingsState.Idle,
        val categories: List<Category>? = null
    )

    sealed class Event {
        /**
         * Each dispatch creates a new, unequal instance. GetCategories and GetPushSettings are
         * single shared objects.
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
        class SetPushSettings(val checkedIds: ArrayList<Category>) : Event()
    }
}
