/*
 * Dagger component that injects the offer fragment, drawing on the application component and
 * OfferModule under the PerOffer scope.
 */
package ru.obvirio.app.offer.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.offer.presentation.OfferFragment

@PerOffer
@Component(dependencies = [ApplicationComponent::class], modules = [OfferModule::class])
interface OfferComponent {
    fun inject(fragment: OfferFragment)
}
