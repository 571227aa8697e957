/*
 * Dagger component for the wishlist screen. It takes shared bindings from ApplicationComponent,
 * adds AccountWishlistModule, and fills the injected members of AccountWishlistFragment.
 */
package ru.obvirio.app.accountwishlist.di

import dagger.Component
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountWishlist
@Component(dependencies = [ApplicationComponent::class], modules = [AccountWishlistModule::class])
interface AccountWishlistComponent {

    fun inject(fragment: AccountWishlistFragment)
}
