/*
 * Supplies the activity's context and binds AuthRepository to AuthRepositoryImpl, which Dagger
 * constructs itself.
 */
package ru.obvirio.app.auth.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.obvirio.app.auth.data.AuthRepositoryImpl
import ru.obvirio.app.auth.domain.AuthRepository

@Module
class AuthModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context

    @Provides
    fun provideAuthRepository(repository: AuthRepositoryImpl): AuthRepository = repository
}
