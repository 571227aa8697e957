/*
 * Supplies PublicationSectionPresenter instances for Dagger from three providers: the results
 * subject, the mapper and the available-sections use case. The factory holds nothing beyond those
 * providers, and each get() builds a new presenter.
 */
package ru.obvirio.app.publicationsection.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationSectionPresenter_Factory implements Factory<PublicationSectionPresenter> {
  public final Provider<PublishSubject<Result>> subjectProvider;

  public final Provider<PublicationSectionMapper> mapperProvider;

  public final Provider<GetAvailableSectionsUseCase> useCaseProvider;

  public PublicationSectionPresenter_Factory(Provider<PublishSubject<Result>> subjectProvider,
      Provider<PublicationSectionMapper> mapperProvider,
      Provider<GetAvailableSectionsUseCase> useCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PublicationSectionPresenter get() {
    // The arguments must follow the constructor order: subject, mapper, use case. Every provider
    // is queried again on each call, so whether two presenters share a subject or use case depends
    // on how those providers are scoped.
    return new PublicationSectionPresenter(subjectProvider.get(), mapperProvider.get(), useCaseProvider.get());
  }
}
