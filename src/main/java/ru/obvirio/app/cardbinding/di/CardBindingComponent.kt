/*
 * Dagger component in the PerCardBinding scope that injects CardBindingFragment. It takes its
 * bindings from CardBindingModule and from what ApplicationComponent exposes.
 */
package ru.obvirio.app.cardbinding.di

import dagger.Component
import ru.obvirio.app.cardbinding.presentation.CardBindingFragment
import ru.obvirio.app.core.di.ApplicationComponent

@Component(modules = [CardBindingModule::class], dependencies = [ApplicationComponent::class])
@PerCardBinding
interface CardBindingComponent {

    fun inject(fragment: CardBindingFragment)
}
