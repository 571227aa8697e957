/*
 * Maps a GetPushSettings event to a new GetPushSettingsAction built with no arguments, so nothing
 * from the event reaches the action and every such event yields the same argument-free action.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.GetPushSettings

internal class EventToGetPushSettingsAction(private val mapper: AccountPushNotificationsSettingsMapper) : (GetPushSettings) -> GetPushSettingsAction {
    override fun invoke(settings: GetPushSettings): GetPushSettingsAction {
        mapper.run { return GetPushSettingsAction() }
    }
}
