/*
 * Maps a GetEmailSettings event to a new GetEmailSettingsAction built with no arguments, so
 * nothing from the event reaches the action and every such event yields the same argument-free
 * action.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.GetEmailSettings

internal class EventToGetEmailSettingsAction(private val mapper: AccountPushNotificationsSettingsMapper) : (GetEmailSettings) -> GetEmailSettingsAction {
    override fun invoke(settings: GetEmailSettings): GetEmailSettingsAction {
        mapper.run { return GetEmailSettingsAction() }
    }
}
