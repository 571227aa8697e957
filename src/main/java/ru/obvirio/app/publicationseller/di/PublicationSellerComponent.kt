/*
 * Dagger component that injects the seller fragment; it takes bindings from PublicationComponent,
 * adds PublicationSellerModule, and holds PerPublicationSeller instances for its lifetime.
 */
package ru.obvirio.app.publicationseller.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationseller.presentation.PublicationSellerFragment

@PerPublicationSeller
@Component(dependencies = [PublicationComponent::class], modules = [PublicationSellerModule::class])
interface PublicationSellerComponent {

    fun inject(fragment: PublicationSellerFragment)
}
