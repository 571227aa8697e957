/*
 * Dagger component for the birth-date and avatar screens. It draws shared bindings from
 * ApplicationComponent and fills three fragment types through overloaded inject methods.
 */
package ru.obvirio.app.addbirthdayandavatar.di

import dagger.Component
import ru.obvirio.app.addbirthdayandavatar.presentation.AddAvatarFragment
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarFragment
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayFragment
import ru.obvirio.app.core.di.ApplicationComponent

/**
 * There is no scope annotation here, so the module's unscoped provide methods run again for each
 * dependency request.
 */
@Component(dependencies = [ApplicationComponent::class], modules = [AddBirthdayAndAvatarModule::class])
interface AddBirthdayAndAvatarComponent {
    fun inject(fragment: AddBirthdayAndAvatarFragment)
    fun inject(fragment: AddAvatarFragment)
    fun inject(fragment: AddBirthdayFragment)
}
