/*
 * Dagger component for the extra information step. It injects its fragment from the module plus
 * PublicationComponent's exposed bindings.
 */
package ru.obvirio.app.publicationextrainfo.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoFragment

@PerPublicationExtraInfo
@Component(dependencies = [PublicationComponent::class], modules = [PublicationExtraInfoModule::class])
interface PublicationExtraInfoComponent {

    fun inject(fragment: PublicationExtraInfoFragment)
}
