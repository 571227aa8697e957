/*
 * Bridges adapter toggles to the fragment's event stream. On each change it refreshes the adapter,
 * then emits the set event for the fragment's channel.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.data.NotificationsSettingsType

class CheckedIdsChangedListener(private val fragment: AccountPushNotificationsSettingsFragment) : PushSettingsGroupsAdapter.SwitchListener {
    override fun onCheckedIdsChanged(checkedIds: ArrayList<*>) {
        fragment.adapter?.notifyDataSetChanged()
        // The when covers three types with no else, so a new type must be handled here before this
        // compiles.
        val event = when (fragment.type) {
            NotificationsSettingsType.PUSH -> AccountPushNotificationsSettingsContract.Event.SetPushSettings(checkedIds)
            NotificationsSettingsType.EMAIL -> AccountPushNotificationsSettingsContract.Event.SetEmailSettings(checkedIds)
            NotificationsSettingsType.WHATSAPP -> AccountPushNotificationsSettingsContract.Event.SetWhatsappSettings(checkedIds)
        }
        fragment.events.onNext(event)
    }
}
