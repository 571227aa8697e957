/*
 * The launcher's Dagger component, scoped PerLauncher, built on ApplicationComponent and
 * LauncherModule.
 */
package ru.obvirio.app.launcher.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.launcher.LauncherActivity

@PerLauncher
@Component(dependencies = [ApplicationComponent::class], modules = [LauncherModule::class])
interface LauncherComponent {
    fun inject(activity: LauncherActivity)
}
