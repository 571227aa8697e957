/*
 * Dagger component for the section step, built on the publication component's bindings plus this
 * module's, that injects the section fragment.
 */
package ru.obvirio.app.publicationsection.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationsection.presentation.PublicationSectionFragment

@PerPublicationSection
@Component(dependencies = [PublicationComponent::class], modules = [PublicationSectionModule::class])
interface PublicationSectionComponent {

    fun inject(fragment: PublicationSectionFragment)
}
