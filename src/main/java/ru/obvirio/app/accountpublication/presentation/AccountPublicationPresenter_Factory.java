/*
 * Creates AccountPublicationPresenter from four providers: the use cases that load and remove
 * publications, the mapper, and a PublishSubject of Result values. Nothing is cached here. Every
 * get asks each provider again and builds a new presenter, so whether the presenter or its parts
 * are shared depends on the providers passed in.
 */
package ru.obvirio.app.accountpublication.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.accountpublication.domain.get.GetPublicationUseCase;
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationUseCase;
import ru.obvirio.app.core.domain.model.Result;

@ScopeMetadata("ru.obvirio.app.accountpublication.di.PerAccountPublication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPublicationPresenter_Factory implements Factory<AccountPublicationPresenter> {
  private final Provider<GetPublicationUseCase> getPublicationUseCaseProvider;

  private final Provider<RemovePublicationUseCase> removePublicationUseCaseProvider;

  private final Provider<AccountPublicationMapper> mapperProvider;

  // The subject is typed by the core Result interface, so it can carry results of any kind,
  // GetPublicationResult among them.
  private final Provider<PublishSubject<Result>> resultsSubjectProvider;

  public AccountPublicationPresenter_Factory(Provider<GetPublicationUseCase> getPublicationUseCaseProvider,
      Provider<RemovePublicationUseCase> removePublicationUseCaseProvider,
      Provider<AccountPublicationMapper> mapperProvider, Provider<PublishSubject<Result>> resultsSubjectProvider) {
    this.getPublicationUseCaseProvider = getPublicationUseCaseProvider;
    this.removePublicationUseCaseProvider = removePublicationUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.resultsSubjectProvider = resultsSubjectProvider;
  }

  @Override
  public AccountPublicationPresenter get() {
    // The arguments follow the presenter's constructor order: the get use case, the remove use
    // case, the mapper, then the subject.
    return new AccountPublicationPresenter(getPublicationUseCaseProvider.get(), removePublicationUseCaseProvider.get(),
        mapperProvider.get(), resultsSubjectProvider.get());
  }
}
