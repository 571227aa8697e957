/*
 * Returns the settings type stored in the fragment's arguments. requireArguments throws when the
 * fragment has no arguments, and a missing entry fails the cast.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.data.NotificationsSettingsType

class SettingsTypeProvider(@JvmField val fragment: AccountPushNotificationsSettingsFragment) : () -> NotificationsSettingsType {
    override fun invoke(): NotificationsSettingsType =
        fragment.requireArguments().getSerializable("ACCOUNT_NOTIFICATION_SETTINGS_TYPE") as NotificationsSettingsType
}
