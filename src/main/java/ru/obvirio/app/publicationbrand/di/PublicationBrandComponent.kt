/*
 * Dagger component for the brand step: it draws its client and results subject from
 * PublicationComponent and fills a fragment's presenter.
 */
package ru.obvirio.app.publicationbrand.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandFragment

@PerPublicationBrand
@Component(dependencies = [PublicationComponent::class], modules = [PublicationBrandModule::class])
interface PublicationBrandComponent {

    fun inject(fragment: PublicationBrandFragment)
}
