/*
 * Turns a SetWhatsappSettings event into a SetWhatsappSettingsAction carrying the event's
 * checkedIds as they are. Nothing is filtered or sorted here, so an empty selection reaches the
 * action empty.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsAction
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event.SetWhatsappSettings

internal class EventToSetWhatsappSettingsAction(private val mapper: AccountPushNotificationsSettingsMapper) : (SetWhatsappSettings) -> SetWhatsappSettingsAction {
    override fun invoke(settings: SetWhatsappSettings): SetWhatsappSettingsAction {
        mapper.run { return SetWhatsappSettingsAction(settings.checkedIds) }
    }
}
