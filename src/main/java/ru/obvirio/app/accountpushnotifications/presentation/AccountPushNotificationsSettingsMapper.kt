/*
 * Turns each contract event into an action, and each result into a new state. Every call builds a
 * small converter object, hands it this mapper and invokes it at once. The overload is chosen at
 * compile time by the event's static type.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.Event
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.State
import ru.obvirio.app.core.domain.model.Result

object AccountPushNotificationsSettingsMapper {

    fun toAction(event: Event.GetPushSettings) = EventToGetPushSettingsAction(this)(event)

    fun toAction(event: Event.GetEmailSettings) = EventToGetEmailSettingsAction(this)(event)

    fun toAction(event: Event.GetWhatsappSettings) = EventToGetWhatsappSettingsAction(this)(event)

    fun toAction(event: Event.SetPushSettings) = EventToSetPushSettingsAction(this)(event)

    fun toAction(event: Event.SetEmailSettings) = EventToSetEmailSettingsAction(this)(event)

    fun toAction(event: Event.SetWhatsappSettings) = EventToSetWhatsappSettingsAction(this)(event)

    /**
     * A new SettingsResultReducer is built for every result folded into state.
     */
    fun reduceState(state: State, result: Result) = SettingsResultReducer(this)(state, result)
}
