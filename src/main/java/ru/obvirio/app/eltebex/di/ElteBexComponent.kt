/*
 * Dagger component scoped PerElteBex that uses PublicationComponent's bindings and ElteBexModule
 * to inject ElteBexFragment.
 */
package ru.obvirio.app.eltebex.di

import dagger.Component
import ru.obvirio.app.eltebex.presentation.ElteBexFragment
import ru.obvirio.app.publication.di.PublicationComponent

@PerElteBex
@Component(dependencies = [PublicationComponent::class], modules = [ElteBexModule::class])
interface ElteBexComponent {

    fun inject(fragment: ElteBexFragment)
}
