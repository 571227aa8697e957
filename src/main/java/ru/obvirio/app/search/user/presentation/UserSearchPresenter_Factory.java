/*
 * Constructs a UserSearchPresenter from four providers, resolving each one only when get() runs.
 * Mapper, search use case and save use case arrive as dagger.internal.Provider, while the results
 * subject uses javax.inject.Provider. The user search component passes its uncached
 * ResultsSubjectProvider here and caches this factory's output.
 */
package ru.obvirio.app.search.user.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.search.user.domain.save.UserSaveSearchUseCase;
import ru.obvirio.app.search.user.domain.search.UserSearchUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSearchPresenter_Factory implements Factory<UserSearchPresenter> {
  public final Provider<UserSearchMapper> mapperProvider;

  public final Provider<UserSearchUseCase> useCaseProvider;

  public final Provider<UserSaveSearchUseCase> saveUseCaseProvider;

  /**
   * Because dagger.internal.Provider extends javax.inject.Provider, the component's
   * ResultsSubjectProvider fits this field.
   */
  public final javax.inject.Provider<PublishSubject<Result>> subjectProvider;

  public UserSearchPresenter_Factory(Provider<UserSearchMapper> mapperProvider,
      Provider<UserSearchUseCase> useCaseProvider,
      Provider<UserSaveSearchUseCase> saveUseCaseProvider,
      javax.inject.Provider<PublishSubject<Result>> subjectProvider) {
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public final UserSearchPresenter get() {
    // The argument order must match UserSearchPresenter's constructor. A new presenter is built on
    // each call, so single-instance behaviour depends on the caller wrapping this factory in
    // DoubleCheck.
    return new UserSearchPresenter(mapperProvider.get(), useCaseProvider.get(), saveUseCaseProvider.get(), subjectProvider.get());
  }
}
