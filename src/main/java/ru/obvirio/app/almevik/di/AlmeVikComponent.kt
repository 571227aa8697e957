/*
 * Dagger component of the PerAlmeVik scope. It takes its outside bindings from
 * PublicationComponent and injects AlmeVikFragment.
 */
package ru.obvirio.app.almevik.di

import dagger.Component
import ru.obvirio.app.almevik.presentation.AlmeVikFragment
import ru.obvirio.app.publication.di.PublicationComponent

@PerAlmeVik
@Component(dependencies = [PublicationComponent::class], modules = [AlmeVikModule::class])
interface AlmeVikComponent {

    fun inject(fragment: AlmeVikFragment)
}
