/*
 * Dagger component that AuthActivity builds on top of ApplicationComponent with AuthModule. It
 * injects the activity and hands the repository, the event subject and the auth Api to the sign-in
 * screens.
 */
package ru.obvirio.app.auth.di

import dagger.Component
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.auth.data.AuthClient
import ru.obvirio.app.auth.domain.AuthRepository
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.core.domain.model.Result

@Component(dependencies = [ApplicationComponent::class], modules = [AuthModule::class])
interface AuthComponent {

    fun injectAuthActivity(activity: AuthActivity)

    fun getAuthRepository(): AuthRepository

    fun getEventSubject(): PublishSubject<Result>

    fun authApi(): AuthClient.Api
}
