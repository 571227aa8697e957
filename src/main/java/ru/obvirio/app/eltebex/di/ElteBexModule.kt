/*
 * Exposes ElteBexRepositoryImpl as ElteBexRepository, kept as one instance per PerElteBex
 * component.
 */
package ru.obvirio.app.eltebex.di

import dagger.Module
import dagger.Provides
import ru.obvirio.app.eltebex.data.ElteBexRepositoryImpl
import ru.obvirio.app.eltebex.domain.ElteBexRepository

@Module
class ElteBexModule {

    @Provides
    @PerElteBex
    fun provideElteBexRepository(repository: ElteBexRepositoryImpl): ElteBexRepository = repository
}
