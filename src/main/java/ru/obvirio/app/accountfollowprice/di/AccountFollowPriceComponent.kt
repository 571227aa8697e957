/*
 * Dagger component that takes shared objects from the application component and sets the
 * followed-price fragment's presenter.
 */
package ru.obvirio.app.accountfollowprice.di

import dagger.Component
import ru.obvirio.app.accountfollowprice.presentation.AccountFollowPriceFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountFollowPrice
@Component(dependencies = [ApplicationComponent::class], modules = [AccountFollowPriceModule::class])
interface AccountFollowPriceComponent {

    fun inject(fragment: AccountFollowPriceFragment)
}
