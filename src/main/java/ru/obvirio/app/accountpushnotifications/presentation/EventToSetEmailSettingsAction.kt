/*
 * Turns a SetEmailSettings event into a SetEmailSettingsAction carrying the event's checkedIds as
 * they are. Nothing is filtered or sorted here, so an empty selection reaches the action empty.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.SetEmailSettings

internal class EventToSetEmailSettingsAction(private val mapper: AccountPushNotificationsSettingsMapper) : (SetEmailSettings) -> SetEmailSettingsAction {
    override fun invoke(settings: SetEmailSettings): SetEmailSettingsAction {
        mapper.run { return SetEmailSettingsAction(settings.checkedIds) }
    }
}
