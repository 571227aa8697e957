/*
 * Dagger component for the condition step: takes its client and results subject from
 * PublicationComponent, and its generated form injects the presenter and the API into the
 * fragment.
 */
package ru.obvirio.app.publicationcondition.di

import dagger.Component
import ru.obvirio.app.publication.di.PublicationComponent
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment

@PerPublicationCondition
@Component(dependencies = [PublicationComponent::class], modules = [PublicationConditionModule::class])
interface PublicationConditionComponent {

    fun inject(fragment: PublicationConditionFragment)
}
