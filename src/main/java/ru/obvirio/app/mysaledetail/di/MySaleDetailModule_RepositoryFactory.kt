/*
 * Dagger Factory that supplies MySaleDetailRepository by taking the implementation from its
 * provider and returning it through MySaleDetailModule.repository.
 */
package ru.obvirio.app.mysaledetail.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.obvirio.app.mysaledetail.data.MySaleDetailRepositoryImpl
import ru.obvirio.app.mysaledetail.domain.MySaleDetailRepository

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MySaleDetailModule_RepositoryFactory(
    val module: MySaleDetailModule,
    val repositoryImplProvider: Provider<Any>
) : Factory<MySaleDetailRepository> {

    override fun get(): MySaleDetailRepository {
        // The provider is typed Any, so this cast fails with ClassCastException on any other type.
        val repositoryImpl = repositoryImplProvider.get() as MySaleDetailRepositoryImpl
        val result = module.repository(repositoryImpl)
        // Throws if the module method returned null.
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
