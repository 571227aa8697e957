/*
 * Dagger factory that binds PublicProfileRepository to PublicProfileRepositoryImpl. get takes the
 * instance from its untyped provider, casts it to the implementation class, and returns it under
 * the interface type.
 */
package ru.obvirio.app.publicprofile.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.publicprofile.data.PublicProfileRepositoryImpl
import ru.obvirio.app.publicprofile.domain.PublicProfileRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PublicProfileModule_ProvideRepositoryFactory(
    val module: PublicProfileModule,
    val publicProfileRepositoryImplProvider: Provider<*>) : Factory<PublicProfileRepository> {

    override fun get(): PublicProfileRepository {
        // A provider that yields anything other than PublicProfileRepositoryImpl makes this cast
        // throw ClassCastException.
        val publicProfileRepositoryImpl = publicProfileRepositoryImplProvider.get() as PublicProfileRepositoryImpl
        // Dagger's check throws NullPointerException for a null instance, so injection sites never
        // receive null.
        return Preconditions.checkNotNullFromProvides<PublicProfileRepository>(publicProfileRepositoryImpl)
    }
}
