/*
 * Dagger component for the description step. It injects the fragment from the module's bindings
 * plus those exposed by PublicationComponent.
 */
package ru.obvirio.app.publicationdescription.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationdescription.presentation.PublicationDescriptionFragment

@PerPublicationDescription
@Component(dependencies = [PublicationComponent::class], modules = [PublicationDescriptionModule::class])
interface PublicationDescriptionComponent {

    fun inject(fragment: PublicationDescriptionFragment)
}
