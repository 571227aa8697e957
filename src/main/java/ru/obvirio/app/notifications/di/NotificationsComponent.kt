/*
 * Injects a notifications fragment using the application graph and the notifications module.
 */
package ru.obvirio.app.notifications.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.notifications.presentation.NotificationsFragment

@PerNotifications
@Component(dependencies = [ApplicationComponent::class], modules = [NotificationsModule::class])
interface NotificationsComponent {
    /**
     * Fills the fragment's injected fields; the module must be created with a Context first.
     */
    fun inject(fragment: NotificationsFragment)
}
