/*
 * A Dagger component in the PerAccountAddress scope that fills AccountAddressFragment's presenter
 * from ApplicationComponent's objects.
 */
package ru.obvirio.app.accountaddress.di

import dagger.Component
import ru.obvirio.app.accountaddress.presentation.AccountAddressFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountAddress
@Component(dependencies = [ApplicationComponent::class])
interface AccountAddressComponent {
    fun inject(target: AccountAddressFragment)
}
