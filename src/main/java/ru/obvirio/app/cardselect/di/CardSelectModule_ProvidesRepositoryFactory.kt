/*
 * Binds CardSelectRepository to CardSelectRepositoryImpl: get() takes the object that implProvider
 * supplies, casts it and returns it as the interface.
 */
package ru.obvirio.app.cardselect.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.cardselect.data.CardSelectRepositoryImpl
import ru.obvirio.app.cardselect.domain.CardSelectRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CardSelectModule_ProvidesRepositoryFactory(
    @JvmField val module: CardSelectModule,
    @JvmField val implProvider: Provider<*>
) : Factory<CardSelectRepository> {
    public override fun `get`(): CardSelectRepository {
        // A provider that yields anything but CardSelectRepositoryImpl throws ClassCastException
        // here.
        val result: CardSelectRepository = implProvider.get() as CardSelectRepositoryImpl
        // A null result is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(result)
    }
}
