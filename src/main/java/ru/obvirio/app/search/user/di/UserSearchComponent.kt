/*
 * Dagger component for people search: it uses ApplicationComponent's bindings plus
 * UserSearchModule to inject UserSearchFragment.
 */
package ru.obvirio.app.search.user.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.search.user.presentation.UserSearchFragment

@PerUserSearch
@Component(dependencies = [ApplicationComponent::class], modules = [UserSearchModule::class])
interface UserSearchComponent {
    fun inject(target: UserSearchFragment)
}
