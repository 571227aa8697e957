/*
 * Dagger component of the publications screen, in the PerAccountPublication scope, with
 * ApplicationComponent supplying what the module does not build.
 */
package ru.obvirio.app.accountpublication.di

import dagger.Component
import ru.obvirio.app.accountpublication.presentation.AccountPublicationFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountPublication
@Component(dependencies = [ApplicationComponent::class], modules = [AccountPublicationModule::class])
interface AccountPublicationComponent {

    fun inject(fragment: AccountPublicationFragment)
}
