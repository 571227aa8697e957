/*
 * Dagger component of the orders list, in the PerAccountOrders scope. Its Builder needs both the
 * application and a context before build, and inject hands the fragment its scoped presenter.
 */
package ru.obvirio.app.accountorders.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment
import ru.obvirio.app.core.presentation.AndroidApplication

@PerAccountOrders
@Component(modules = [AccountOrdersModule::class])
interface AccountOrdersComponent {

    fun inject(fragment: AccountOrdersFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: AndroidApplication): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): AccountOrdersComponent
    }
}
