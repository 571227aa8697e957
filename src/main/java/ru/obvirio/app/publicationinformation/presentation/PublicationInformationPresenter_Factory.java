/*
 * Builds a PublicationInformationPresenter from three providers, calling each one's get once per
 * presenter in the order subject, mapper, use case. Nothing is cached here, so whether presenters
 * share a subject or mapper depends on the providers passed in.
 */
package ru.obvirio.app.publicationinformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PublicationInformationPresenter_Factory implements Factory<PublicationInformationPresenter> {
  /**
   * Uses the raw PublishSubject type, so the element type is not checked when the subject is
   * handed on.
   */
  public final Provider<PublishSubject> subjectProvider;

  public final Provider<PublicationInformationMapper> mapperProvider;

  public final Provider<GetInformationUseCase> useCaseProvider;

  public PublicationInformationPresenter_Factory(Provider<PublishSubject> subjectProvider,
      Provider<PublicationInformationMapper> mapperProvider,
      Provider<GetInformationUseCase> useCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PublicationInformationPresenter get() {
    PublishSubject resultsSubject = subjectProvider.get();
    PublicationInformationMapper mapper = mapperProvider.get();
    GetInformationUseCase getInformationUseCase = useCaseProvider.get();
    // Arguments must follow the presenter constructor's order: subject, mapper, then use case.
    return new PublicationInformationPresenter(resultsSubject, mapper, getInformationUseCase);
  }
}
