/*
 * Turns each notification settings call into a result stream for the push, email and WhatsApp
 * channels, with one get and one set per channel, all built the same way. A response becomes
 * Success with the wrapper's groups, and a null data field gives an empty list. Any error in the
 * stream becomes that channel's Error value, so these streams finish normally instead of
 * signalling onError. The get actions are not read, and getWhatsappSettings takes none.
 */
package ru.obvirio.app.accountpushnotifications.data

import io.reactivex.Observable
import ru.obvirio.app.accountpushnotifications.di.PerAccountPushNotificationsSettings
import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository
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

@PerAccountPushNotificationsSettings
class AccountPushNotificationsSettingsRepositoryImpl(
    private val api: AccountPushNotificationsSettingsApi
) : AccountPushNotificationsSettingsRepository {

    /**
     * The explicit type argument on map makes the stream's type the sealed result rather than
     * Success, so onErrorReturn can emit Error into the same stream.
     */
    override fun getWhatsappSettings(): Observable<GetWhatsappSettingsResult> =
        api.getWhatsappGroups()
            .map<GetWhatsappSettingsResult> { GetWhatsappSettingsResult.Success(it.data.orEmpty()) }
            .onErrorReturn { GetWhatsappSettingsResult.Error }

    override fun getPushSettings(action: GetPushSettingsAction): Observable<GetPushSettingsResult> =
        api.getPushGroups()
            .map<GetPushSettingsResult> { GetPushSettingsResult.Success(it.data.orEmpty()) }
            .onErrorReturn { GetPushSettingsResult.Error }

    override fun getEmailSettings(action: GetEmailSettingsAction): Observable<GetEmailSettingsResult> =
        api.getEmailGroups()
            .map<GetEmailSettingsResult> { GetEmailSettingsResult.Success(it.data.orEmpty()) }
            .onErrorReturn { GetEmailSettingsResult.Error }

    /**
     * ids(action.groups) runs when this method is called, before the stream exists. An element
     * that is not a Number therefore throws ClassCastException to the caller instead of becoming
     * Error. Any Number is widened, so an Int 7 is sent as 7L.
     */
    override fun setWhatsappSettings(action: SetWhatsappSettingsAction): Observable<SetWhatsappSettingsResult> =
        api.setWhatsappGroups(ids(action.groups))
            .map<SetWhatsappSettingsResult> { SetWhatsappSettingsResult.Success(it.data.orEmpty()) }
            .onErrorReturn { SetWhatsappSettingsResult.Error }

    override fun setPushSettings(action: SetPushSettingsAction): Observable<SetPushSettingsResult> =
        api.setPushGroups(ids(action.groups))
            .map<SetPushSettingsResult> { SetPushSettingsResult.Success(it.data.orEmpty()) }
            .onErrorReturn { SetPushSettingsResult.Error }

    override fun setEmailSettings(action: SetEmailSettingsAction): Observable<SetEmailSettingsResult> =
        api.setEmailGroups(ids(action.groups))
            .map<SetEmailSettingsResult> { SetEmailSettingsResult.Success(it.data.orEmpty()) }
            .onErrorReturn { SetEmailSettingsResult.Error }

    /** The actions carry the ids of the groups switched on. */
    private fun ids(groups: List<*>): List<Long> = groups.map { (it as Number).toLong() }
}
