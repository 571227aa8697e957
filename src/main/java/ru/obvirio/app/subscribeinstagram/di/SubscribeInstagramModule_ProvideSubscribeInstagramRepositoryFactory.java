/*
 * Hands injection an InstagramInfoRepository by taking the object that the repository provider
 * yields, so callers see only the domain interface.
 */
package ru.obvirio.app.subscribeinstagram.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.subscribeinstagram.data.InstagramInfoRepositoryImpl;
import ru.obvirio.app.subscribeinstagram.domain.InstagramInfoRepository;

/**
 * Binds InstagramInfoRepository to InstagramInfoRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeInstagramModule_ProvideSubscribeInstagramRepositoryFactory
    implements Factory<InstagramInfoRepository> {
  public final SubscribeInstagramModule module;
  /**
   * A raw provider; get casts what it yields to InstagramInfoRepositoryImpl.
   */
  public final Provider repositoryProvider;

  public SubscribeInstagramModule_ProvideSubscribeInstagramRepositoryFactory(SubscribeInstagramModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstagramInfoRepository get() {
    // The cast throws ClassCastException if the provider yields any other type, and the null check
    // throws if it yields null.
    return Preconditions.checkNotNullFromProvides((InstagramInfoRepositoryImpl) repositoryProvider.get());
  }
}
