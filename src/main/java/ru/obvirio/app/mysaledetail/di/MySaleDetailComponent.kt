/*
 * Dagger component scoped to PerMySaleDetail that combines MySaleDetailModule with
 * ApplicationComponent's bindings to inject MySaleDetailFragment.
 */
package ru.obvirio.app.mysaledetail.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent

import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment

@PerMySaleDetail
@Component(modules = [MySaleDetailModule::class], dependencies = [ApplicationComponent::class])
interface MySaleDetailComponent {
    fun inject(fragment: MySaleDetailFragment)
}
