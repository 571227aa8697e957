package ru.obvirio.app.accountpushnotifications.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.get.GetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.get.GetWhatsappSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetEmailSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetPushSettingsResult
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsAction
import ru.obvirio.app.accountpushnotifications.domain.set.SetWhatsappSettingsResult

/**
 * Every call returns RxJava's onErrorReturn operator type, so a failing source emits a fallback
 * item and completes instead of signalling onError.
 */
interface AccountPushNotificationsSettingsRepository {

    /**
     * Unlike the other five methods, this one takes no action argument.
     */
    fun getWhatsappSettings(): ObservableOnErrorReturn<GetWhatsappSettingsResult>

    fun getPushSettings(action: GetPushSettingsAction): ObservableOnErrorReturn<GetPushSettingsResult>

    fun getEmailSettings(action: GetEmailSettingsAction): ObservableOnErrorReturn<GetEmailSettingsResult>

    /**
     * Set methods take the groups to store inside the action and answer with the matching result
     * type.
     */
    fun setWhatsappSettings(action: SetWhatsappSettingsAction): ObservableOnErrorReturn<SetWhatsappSettingsResult>

    fun setPushSettings(action: SetPushSettingsAction): ObservableOnErrorReturn<SetPushSettingsResult>

    fun setEmailSettings(action: SetEmailSettingsAction): ObservableOnErrorReturn<SetEmailSettingsResult>

}
