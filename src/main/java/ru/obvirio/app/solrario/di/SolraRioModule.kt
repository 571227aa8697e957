/*
 * Supplies the Context given at construction and binds SolraRioRepository to
 * SolraRioRepositoryImpl; both are PerSolraRio, so one component instance shares each of them.
 */
package ru.obvirio.app.solrario.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.obvirio.app.solrario.data.SolraRioRepositoryImpl
import ru.obvirio.app.solrario.domain.SolraRioRepository

@Module
class SolraRioModule(private val context: Context) {

    @Provides
    @PerSolraRio
    fun provideContext(): Context = context

    @Provides
    @PerSolraRio
    fun provideSolraRioRepository(repository: SolraRioRepositoryImpl): SolraRioRepository = repository
}
