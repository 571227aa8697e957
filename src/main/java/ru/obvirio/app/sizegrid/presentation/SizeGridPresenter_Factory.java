/*
 * Dagger factory for SizeGridPresenter that keeps one provider for each constructor argument. Each
 * get call builds a new presenter and asks every provider again. Whether presenters share a
 * subject, mapper or use case therefore depends on the providers, not on this factory.
 */
package ru.obvirio.app.sizegrid.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.sizegrid.domain.GetSizeGridUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SizeGridPresenter_Factory implements Factory<SizeGridPresenter> {
  public final Provider<PublishSubject> subjectProvider;

  public final Provider<SizeGridMapper> mapperProvider;

  public final Provider<GetSizeGridUseCase> useCaseProvider;

  public SizeGridPresenter_Factory(Provider<PublishSubject> subjectProvider,
      Provider<SizeGridMapper> mapperProvider, Provider<GetSizeGridUseCase> useCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SizeGridPresenter get() {
    // Provider results are passed by position in the constructor's order: subject, mapper, use
    // case.
    return new SizeGridPresenter(subjectProvider.get(), mapperProvider.get(), useCaseProvider.get());
  }
}
