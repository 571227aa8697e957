/*
 * Folds each settings result into a new screen state by data class copy, whichever of push, email
 * or WhatsApp it came from. Load results set only getNotificationSettingsState. Save results set
 * only setNotificationSettingsState while loading or failing, and on success write the returned
 * groups into both fields. The three channels share these two fields, so the last result to arrive
 * wins and the state does not record its channel.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.State
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsContract.State.NotificationSettingsState
import ru.obvirio.app.core.domain.model.Result

internal class SettingsResultReducer(
    private val mapper: AccountPushNotificationsSettingsMapper
) : (State, Result) -> State {

    /**
     * Branches are tested top to bottom and the first match wins. Each branch builds a fresh copy,
     * and a result of any other type returns the same state instance.
     */
    override fun invoke(state: State, result: Result): State = mapper.run {
        when {
            // Load results replace only the get field, so a failed or pending save in the set
            // field survives a later load of any channel.
            result is GetPushSettingsResult.Success -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Success(result.groups)
            )
            result is GetPushSettingsResult.Error -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Error
            )
            result is GetPushSettingsResult.Loading -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Loading
            )
            result is GetEmailSettingsResult.Success -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Success(result.groups)
            )
            result is GetEmailSettingsResult.Error -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Error
            )
            result is GetEmailSettingsResult.Loading -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Loading
            )
            result is GetWhatsappSettingsResult.Success -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Success(result.groups)
            )
            result is GetWhatsappSettingsResult.Error -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Error
            )
            result is GetWhatsappSettingsResult.Loading -> state.copy(
                getNotificationSettingsState = NotificationSettingsState.Loading
            )
            // Example: from get=Success(old) and set=Loading, a SetPushSettingsResult.Success with
            // groups g gives get=Success(g) and set=Success(g). The get field then holds the saved
            // list without a new load.
            result is SetPushSettingsResult.Success -> state.run {
                copy(
                    getNotificationSettingsState = NotificationSettingsState.Success(
                        result.groups
                    ),
                    setNotificationSettingsState = NotificationSettingsState.Success(
                        result.groups
                    )
                )
            }
            // A failed save leaves the get field as it was, e.g. get=Success(old) with set=Error,
            // so the last loaded list stays in the state.
            result is SetPushSettingsResult.Error -> state.copy(
                setNotificationSettingsState = NotificationSettingsState.Error
            )
            // The get field keeps its list while a save is in progress.
            result is SetPushSettingsResult.Loading -> state.copy(
                setNotificationSettingsState = NotificationSettingsState.Loading
            )
            // As with push, a successful email save writes its groups into both fields.
            result is SetEmailSettingsResult.Success -> state.run {
                copy(
                    getNotificationSettingsState = NotificationSettingsState.Success(
                        result.groups
                    ),
                    setNotificationSettingsState = NotificationSettingsState.Success(
                        result.groups
                    )
                )
            }
            result is SetEmailSettingsResult.Error -> state.copy(
                setNotificationSettingsState = NotificationSettingsState.Error
            )
            result is SetEmailSettingsResult.Loading -> state.copy(
                setNotificationSettingsState = NotificationSettingsState.Loading
            )
            // As with push, a successful WhatsApp save writes its groups into both fields.
            result is SetWhatsappSettingsResult.Success -> state.run {
                copy(
                    getNotificationSettingsState = NotificationSettingsState.Success(
                        result.groups
                    ),
                    setNotificationSettingsState = NotificationSettingsState.Success(
                        result.groups
                    )
                )
            }
            result is SetWhatsappSettingsResult.Error -> state.copy(
                setNotificationSettingsState = NotificationSettingsState.Error
            )
            result is SetWhatsappSettingsResult.Loading -> state.copy(
                setNotificationSettingsState = NotificationSettingsState.Loading
            )
            else -> state
        }
    }
}
