/*
 * Declares the Dagger component that injects the account menu fragments. It takes shared objects
 * from ApplicationComponent and providers from AccountMenuModule, scoped by PerAccountMenu. A
 * fragment sets both builder inputs, calls build(), then calls the inject overload for its own
 * type.
 */
package ru.obvirio.app.accountmenu.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obvirio.app.accountmenu.presentation.AccountMenuBargainsFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuSettingsFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuUnauthorizedFragment
import ru.obvirio.app.accountmenu.presentation.FillAccountPagerFragment
import ru.obvirio.app.core.di.ApplicationComponent

@PerAccountMenu
@Component(dependencies = [ApplicationComponent::class], modules = [AccountMenuModule::class])
interface AccountMenuComponent {

    fun inject(fragment: AccountMenuFragment)

    fun inject(fragment: AccountMenuSettingsFragment)

    fun inject(fragment: AccountMenuUnauthorizedFragment)

    fun inject(fragment: AccountMenuBargainsFragment)

    fun inject(fragment: FillAccountPagerFragment)

    @Component.Builder
    interface Builder {
        // Bound as an instance; build() refuses to run while it is unset.
        @BindsInstance
        fun context(context: Context): Builder

        fun applicationComponent(applicationComponent: ApplicationComponent): Builder

        fun build(): AccountMenuComponent
    }
}
