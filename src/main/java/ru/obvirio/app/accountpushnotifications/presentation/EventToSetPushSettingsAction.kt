/*
 * Turns a SetPushSettings event into a SetPushSettingsAction carrying the event's checkedIds as
 * they are. Nothing is filtered or sorted here, so an empty selection reaches the action empty.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.SetPushSettings

internal class EventToSetPushSettingsAction(private val mapper: AccountPushNotificationsSettingsMapper) : (SetPushSettings) -> SetPushSettingsAction {
    override fun invoke(settings: SetPushSettings): SetPushSettingsAction {
        mapper.run { return SetPushSettingsAction(settings.checkedIds) }
    }
}
