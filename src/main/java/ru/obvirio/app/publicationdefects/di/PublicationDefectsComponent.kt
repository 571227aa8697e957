/*
 * The defects step component. It takes the client and results subject from PublicationComponent,
 * adds PublicationDefectsModule, and injects the defects fragment.
 */
package ru.obvirio.app.publicationdefects.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsFragment

@PerPublicationDefects
@Component(dependencies = [PublicationComponent::class], modules = [PublicationDefectsModule::class])
interface PublicationDefectsComponent {

    fun inject(fragment: PublicationDefectsFragment)
}
