package ru.obvirio.app.almevik.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.almevik.domain.CreatePublicationUseCase;
import ru.obvirio.app.almevik.domain.DeleteDraftUseCase;
import ru.obvirio.app.almevik.domain.GetUnfinishedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlmeVikPresenter_Factory implements Factory<AlmeVikPresenter> {
  /**
   * Raw PublishSubject type, so the element type of the events is not checked here.
   */
  public final Provider<PublishSubject> subjectProvider;

  public final Provider<AlmeVikMapper> mapperProvider;

  public final Provider<GetUnfinishedUseCase> getUnfinishedUseCaseProvider;

  public final Provider<CreatePublicationUseCase> createPublicationUseCaseProvider;

  public final Provider<DeleteDraftUseCase> deleteDraftUseCaseProvider;

  public AlmeVikPresenter_Factory(Provider<PublishSubject> subjectProvider,
      Provider<AlmeVikMapper> mapperProvider,
      Provider<GetUnfinishedUseCase> getUnfinishedUseCaseProvider,
      Provider<CreatePublicationUseCase> createPublicationUseCaseProvider,
      Provider<DeleteDraftUseCase> deleteDraftUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.getUnfinishedUseCaseProvider = getUnfinishedUseCaseProvider;
    this.createPublicationUseCaseProvider = createPublicationUseCaseProvider;
    this.deleteDraftUseCaseProvider = deleteDraftUseCaseProvider;
  }

  @Override
  public AlmeVikPresenter get() {
    // Argument order must match the AlmeVikPresenter constructor: subject, mapper, then
    // the get-unfinished, create and delete use cases. Each provider is asked once per get(), so
    // whether two presenters share a subject or use case depends only on those providers.
    return new AlmeVikPresenter(subjectProvider.get(), mapperProvider.get(), getUnfinishedUseCaseProvider.get(), createPublicationUseCaseProvider.get(), deleteDraftUseCaseProvider.get());
  }
}
