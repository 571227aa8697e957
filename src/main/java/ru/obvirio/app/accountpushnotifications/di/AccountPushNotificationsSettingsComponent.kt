/*
 * Builds the notification settings graph on top of ApplicationComponent, which supplies Gson, the
 * OkHttpClient and the results subject; inject fills the fragment's presenter.
 */
package ru.obvirio.app.accountpushnotifications.di

import dagger.Component
import ru.obvirio.app.accountpushnotifications.presentation.AccountPushNotificationsSettingsFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountPushNotificationsSettings
@Component(dependencies = [ApplicationComponent::class], modules = [AccountPushNotificationsSettingsModule::class])
interface AccountPushNotificationsSettingsComponent {
    fun inject(fragment: AccountPushNotificationsSettingsFragment)
}
