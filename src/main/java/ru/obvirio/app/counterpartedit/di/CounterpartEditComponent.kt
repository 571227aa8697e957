/*
 * Declares the injector for the requisite edit and confirm screens. It depends on the application
 * component, and its scoped bindings live as long as one instance of it.
 */
package ru.obvirio.app.counterpartedit.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.counterpartedit.presentation.CounterpartConfirmFragment
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment

@Component(modules = [CounterpartEditModule::class], dependencies = [ApplicationComponent::class])
@PerCounterpartEdit
internal interface CounterpartEditComponent {

    fun inject(fragment: CounterpartEditFragment)

    fun inject(fragment: CounterpartConfirmFragment)
}
