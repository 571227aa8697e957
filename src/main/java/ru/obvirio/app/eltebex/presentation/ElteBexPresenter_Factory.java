/*
 * Dagger factory that builds a new ElteBexPresenter on every get. It pulls a PublishSubject, a
 * mapper and two use cases from its four providers, in that constructor order.
 */
package ru.obvirio.app.eltebex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.eltebex.domain.DeleteProductImageUseCase;
import ru.obvirio.app.eltebex.domain.GetElteBexUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ElteBexPresenter_Factory implements Factory<ElteBexPresenter> {
  /**
   * The providers are raw types, so get casts each result. A provider that yields the wrong type
   * fails with ClassCastException only when get runs.
   */
  public final Provider subjectProvider;

  public final Provider mapperProvider;

  public final Provider getElteBexUseCaseProvider;

  public final Provider deleteProductImageUseCaseProvider;

  public ElteBexPresenter_Factory(Provider subjectProvider,
      Provider mapperProvider,
      Provider getElteBexUseCaseProvider,
      Provider deleteProductImageUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.getElteBexUseCaseProvider = getElteBexUseCaseProvider;
    this.deleteProductImageUseCaseProvider = deleteProductImageUseCaseProvider;
  }

  @Override
  public ElteBexPresenter get() {
    // Each provider is asked again on every call. Whether two presenters share a subject or use
    // case depends on those providers, for example whether they are wrapped to cache.
    return new ElteBexPresenter((PublishSubject) subjectProvider.get(), (ElteBexMapper) mapperProvider.get(), (GetElteBexUseCase) getElteBexUseCaseProvider.get(), (DeleteProductImageUseCase) deleteProductImageUseCaseProvider.get());
  }
}
