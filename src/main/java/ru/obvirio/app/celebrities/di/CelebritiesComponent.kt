/*
 * Unscoped graph for the celebrities screen; combines ApplicationComponent with CelebritiesModule
 * and fills CelebritiesFragment's presenter.
 */
package ru.obvirio.app.celebrities.di

import dagger.Component
import ru.obvirio.app.celebrities.presentation.CelebritiesFragment
import ru.obvirio.app.core.di.ApplicationComponent

@Component(dependencies = [ApplicationComponent::class], modules = [CelebritiesModule::class])
interface CelebritiesComponent {
    fun inject(fragment: CelebritiesFragment)
}
