/*
 * Dagger component that fills OrderFinishActivity's injected fields from FinishModule and takes
 * shared objects such as Gson and OkHttpClient from ApplicationComponent.
 */
package ru.obvirio.app.orderfinish.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity

@PerFinishActivity
@Component(
    modules = [FinishModule::class],
    dependencies = [ApplicationComponent::class]
)
interface FinishComponent {

    fun inject(activity: OrderFinishActivity)
}
