/*
 * Exposes SearchMenuRepositoryImpl under the SearchMenuRepository interface by delegating to the
 * implementation's provider, so domain code depends only on the interface.
 */
package ru.obvirio.app.search.menu.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.search.menu.data.SearchMenuRepositoryImpl
import ru.obvirio.app.search.menu.domain.SearchMenuRepository

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class SearchMenuModule_RepoFactory(
    val module: SearchMenuModule,
    val repositoryProvider: Provider<SearchMenuRepositoryImpl>
) : Factory<SearchMenuRepository> {

  override fun get(): SearchMenuRepository {
    val repository = repositoryProvider.get()
    // Throws if the provider yields null rather than passing a null repository on.
    return Preconditions.checkNotNullFromProvides(repository)
  }
}
