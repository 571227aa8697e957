/*
 * Ties the WhatsApp settings write to the UseCase base through its action and result types. It
 * declares no body, so any behaviour comes from that base. The @JvmField makes the repository a
 * public Java field with no getter.
 */
package ru.obvirio.app.accountpushnotifications.domain.set

import ru.obvirio.app.accountpushnotifications.di.PerAccountPushNotificationsSettings
import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountPushNotificationsSettings
class SetWhatsappSettingsUseCase(
    @JvmField val repository: AccountPushNotificationsSettingsRepository
) : UseCase<SetWhatsappSettingsAction, SetWhatsappSettingsResult>()
