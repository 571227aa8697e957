/*
 * Dagger component for the main screen in the PerMain scope, built on ApplicationComponent and
 * MainModule; MainActivity.onCreate builds it and injects before super.onCreate.
 */
package ru.obvirio.app.main.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.main.presentation.MainPresenterFragment

@PerMain
@Component(dependencies = [ApplicationComponent::class], modules = [MainModule::class])
interface MainComponent {

    fun inject(activity: MainActivity)

    fun inject(fragment: MainPresenterFragment)
}
