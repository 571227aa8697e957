/*
 * Binds the MainRepository interface to MainRepositoryImpl, so the use cases get the
 * implementation as one instance per PerMain component.
 */
package ru.obvirio.app.main.di

import dagger.Module
import dagger.Provides
import ru.obvirio.app.main.data.MainRepositoryImpl
import ru.obvirio.app.main.domain.MainRepository
import ru.obvirio.app.main.presentation.MainActivity

@Module
class MainModule(@JvmField val activity: MainActivity) {

    @Provides
    @PerMain
    fun provideMainRepository(repository: MainRepositoryImpl): MainRepository = repository
}
