/*
 * Declares the reactive contract for reading and writing account notification settings over three
 * channels: WhatsApp, push and email. Each channel has one get call and one set call. Every call
 * returns an Observable of its own sealed result type, which has Success, Loading and Error cases.
 * Set calls pass the groups to store inside their action, and every Success result carries a
 * groups list back.
 */
package ru.obvirio.app.accountpushnotifications.domain

import io.reactivex.Observable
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
 * A failing call emits its Error result and completes instead of signalling onError.
 */
interface AccountPushNotificationsSettingsRepository {

    /**
     * Unlike the push and email reads, this read takes no action argument.
     */
    fun getWhatsappSettings(): Observable<GetWhatsappSettingsResult>

    fun getPushSettings(action: GetPushSettingsAction): Observable<GetPushSettingsResult>

    fun getEmailSettings(action: GetEmailSettingsAction): Observable<GetEmailSettingsResult>

    fun setWhatsappSettings(action: SetWhatsappSettingsAction): Observable<SetWhatsappSettingsResult>

    fun setPushSettings(action: SetPushSettingsAction): Observable<SetPushSettingsResult>

    fun setEmailSettings(action: SetEmailSettingsAction): Observable<SetEmailSettingsResult>

}
