/*
 * Dagger component for the landing screens, held in PerLandingNew scope, which takes app-wide
 * objects from ApplicationComponent and its own bindings from LandingNewModule.
 */
package ru.obvirio.app.landingnew.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.landingnew.presentation.landing_second.LandingNewSecondFragment

@PerLandingNew
@Component(dependencies = [ApplicationComponent::class], modules = [LandingNewModule::class])
interface LandingNewComponent {
    /**
     * Field-injects either landing fragment from the same graph.
     */
    fun inject(fragment: LandingNewFragment)

    fun inject(fragment: LandingNewSecondFragment)
}
