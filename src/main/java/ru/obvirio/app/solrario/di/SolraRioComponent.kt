/*
 * Graph for SolraRioFragment on top of PublicationComponent; its PerSolraRio bindings live as long
 * as one component instance.
 */
package ru.obvirio.app.solrario.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.solrario.presentation.SolraRioFragment

@PerSolraRio
@Component(dependencies = [PublicationComponent::class], modules = [SolraRioModule::class])
interface SolraRioComponent {

    fun inject(fragment: SolraRioFragment)
}
