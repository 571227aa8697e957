/*
 * Dagger component of the products screen. Its graph takes Gson, the OkHttp client and the results
 * subject from ApplicationComponent, and inject sets the scoped presenter.
 */
package ru.obvirio.app.accountproductsnew.di

import dagger.Component
import ru.obvirio.app.accountproductsnew.presentation.AccountProductsNewFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountProductsNew
@Component(dependencies = [ApplicationComponent::class], modules = [AccountProductsNewModule::class])
interface AccountProductsNewComponent {

    fun inject(fragment: AccountProductsNewFragment)
}
