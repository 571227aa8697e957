/*
 * Dagger Factory for CardBindingRepository. Each get() asks its provider for a
 * CardBindingRepositoryImpl and passes it through CardBindingModule.providesRepository, which
 * returns the same object typed as the interface. Whether repeated calls share one implementation
 * depends on the provider given to create, not on this class. The static providesRepository adds
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package ru.obvirio.app.cardbinding.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.cardbinding.data.CardBindingRepositoryImpl
import ru.obvirio.app.cardbinding.domain.CardBindingRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CardBindingModule_ProvidesRepositoryFactory(
    private val module: CardBindingModule,
    private val repositoryProvider: Provider<CardBindingRepositoryImpl>,
) : Factory<CardBindingRepository> {

    override fun get(): CardBindingRepository {
        return providesRepository(module, repositoryProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: CardBindingModule,
            repositoryProvider: Provider<CardBindingRepositoryImpl>,
        ): CardBindingModule_ProvidesRepositoryFactory {
            return CardBindingModule_ProvidesRepositoryFactory(module, repositoryProvider)
        }

        @JvmStatic
        fun providesRepository(
            instance: CardBindingModule,
            repository: CardBindingRepositoryImpl,
        ): CardBindingRepository {
            return Preconditions.checkNotNullFromProvides(instance.providesRepository(repository))
        }
    }
}
