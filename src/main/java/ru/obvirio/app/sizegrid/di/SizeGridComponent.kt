/*
 * Builds the size chart's graph on the application component; SizeGridFragment asks for its
 * injection from onCreate.
 */
package ru.obvirio.app.sizegrid.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment

@Component(dependencies = [ApplicationComponent::class], modules = [SizeGridModule::class])
interface SizeGridComponent {
    fun inject(target: SizeGridFragment)
}
