/*
 * Ties the push settings read to the UseCase base through its action and result types. It declares
 * no body, so any behaviour comes from that base. The @JvmField makes the repository a public Java
 * field with no getter.
 */
package ru.obvirio.app.accountpushnotifications.domain.get

import ru.obvirio.app.accountpushnotifications.di.PerAccountPushNotificationsSettings
import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountPushNotificationsSettings
class GetPushSettingsUseCase(
    @JvmField val repository: AccountPushNotificationsSettingsRepository
) : UseCase<GetPushSettingsAction, GetPushSettingsResult>()
