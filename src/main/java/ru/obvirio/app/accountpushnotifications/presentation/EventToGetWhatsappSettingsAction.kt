/*
 * Maps a GetWhatsappSettings event to a new GetWhatsappSettingsAction built with no arguments, so
 * nothing from the event reaches the action and every such event yields the same argument-free
 * action.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsAction
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.GetWhatsappSettings

internal class EventToGetWhatsappSettingsAction(private val mapper: AccountPushNotificationsSettingsMapper) : (GetWhatsappSettings) -> GetWhatsappSettingsAction {
    override fun invoke(settings: GetWhatsappSettings): GetWhatsappSettingsAction {
        mapper.run { return GetWhatsappSettingsAction() }
    }
}
