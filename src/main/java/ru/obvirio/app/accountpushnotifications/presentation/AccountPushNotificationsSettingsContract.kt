/*
 * Defines the messages between the settings screen and its presenter: events that load or save one
 * channel's settings, and a state with separate load and save statuses.
 */
package ru.obvirio.app.accountpushnotifications.presentation

interface AccountPushNotificationsSettingsContract {

    sealed class Event {
        object GetPushSettings : Event()
        object GetEmailSettings : Event()
        object GetWhatsappSettings : Event()

        /**
         * Set events carry the checked ids exactly as the adapter's listener reports them.
         */
        class SetPushSettings(val checkedIds: ArrayList<*>) : Event()
        class SetEmailSettings(val checkedIds: ArrayList<*>) : Event()
        class SetWhatsappSettings(val checkedIds: ArrayList<*>) : Event()
    }

    data class State(
        val getNotificationSettingsState: NotificationSettingsState,
        val setNotificationSettingsState: NotificationSettingsState

    ) {
        /**
         * Only Success carries data, the list of groups.
         */
        sealed class NotificationSettingsState {
            object Loading : NotificationSettingsState()
            object Idle : NotificationSettingsState()
            object Error : NotificationSettingsState()
            data class Success(val groups: List<*>) :
                NotificationSettingsState()
        }
    }
}
