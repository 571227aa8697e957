/*
 * Builds a PublicationDescriptionPresenter from three providers: the results subject, the mapper
 * and the description use case. Each get() reads all three providers in constructor-argument order
 * and creates a new presenter. Any caching comes from how a component wraps this factory; the
 * description component wraps it in DoubleCheck.
 */
package ru.obvirio.app.publicationdescription.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publicationdescription.domain.GetDescriptionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationDescriptionPresenter_Factory implements Factory<PublicationDescriptionPresenter> {
  public final Provider<PublishSubject<Result>> subjectProvider;

  public final Provider<PublicationDescriptionMapper> mapperProvider;

  public final Provider<GetDescriptionUseCase> useCaseProvider;

  public PublicationDescriptionPresenter_Factory(Provider<PublishSubject<Result>> subjectProvider,
      Provider<PublicationDescriptionMapper> mapperProvider,
      Provider<GetDescriptionUseCase> useCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PublicationDescriptionPresenter get() {
    return new PublicationDescriptionPresenter(subjectProvider.get(), mapperProvider.get(), useCaseProvider.get());
  }
}
