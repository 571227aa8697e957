/*
 * Supplies PublicationSellerPresenter instances for Dagger from the results subject, mapper and
 * seller-info use case providers. The factory holds nothing else, and each get() builds a new
 * presenter.
 */
package ru.obvirio.app.publicationseller.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.publicationseller.domain.GetSellerInfoUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationSellerPresenter_Factory implements Factory<PublicationSellerPresenter> {
  public final Provider<PublishSubject<Result>> subjectProvider;

  public final Provider<PublicationSellerMapper> mapperProvider;

  public final Provider<GetSellerInfoUseCase> useCaseProvider;

  public PublicationSellerPresenter_Factory(Provider<PublishSubject<Result>> subjectProvider,
      Provider<PublicationSellerMapper> mapperProvider,
      Provider<GetSellerInfoUseCase> useCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PublicationSellerPresenter get() {
    // The arguments follow the constructor order: subject, mapper, use case. The seller component
    // wraps this factory in DoubleCheck, so it is invoked only once per component, and the first
    // presenter it makes is reused.
    return new PublicationSellerPresenter(subjectProvider.get(), mapperProvider.get(), useCaseProvider.get());
  }
}
