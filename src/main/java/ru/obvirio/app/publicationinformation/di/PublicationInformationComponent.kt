/*
 * Dagger component for the information step. It injects its fragment from the module and from
 * bindings exposed by PublicationComponent.
 */
package ru.obvirio.app.publicationinformation.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationFragment

@PerPublicationInformation
@Component(dependencies = [PublicationComponent::class], modules = [PublicationInformationModule::class])
interface PublicationInformationComponent {

    fun inject(fragment: PublicationInformationFragment)
}
