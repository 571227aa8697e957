/*
 * Dagger component, scoped with PerPublicProfile, that builds its graph from PublicProfileModule
 * and injects dependencies into a ProfileFragment.
 */
package ru.obvirio.app.publicprofile.di

import dagger.Component
import ru.obvirio.app.publicprofile.presentation.ProfileFragment

@PerPublicProfile
@Component(modules = [PublicProfileModule::class])
interface PublicProfileComponent {
    fun inject(fragment: ProfileFragment)
}
