/*
 * Assembles SolraRioPresenter from six providers: a raw PublishSubject, the mapper and four use
 * cases. Each get call pulls a value from every provider and constructs a new presenter, so any
 * sharing comes from the providers themselves.
 */
package ru.obvirio.app.solrario.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.obvirio.app.solrario.domain.GetStepsInfoUseCase;
import ru.obvirio.app.solrario.domain.LoadUserUseCase;
import ru.obvirio.app.solrario.domain.PublishUseCase;
import ru.obvirio.app.solrario.domain.delete.DeleteProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolraRioPresenter_Factory implements Factory<SolraRioPresenter> {
  /**
   * Raw PublishSubject with no element type, so the presenter receives an unchecked subject.
   */
  public final Provider<PublishSubject> subjectProvider;

  public final Provider<SolraRioMapper> mapperProvider;

  public final Provider<PublishUseCase> publishUseCaseProvider;

  public final Provider<GetStepsInfoUseCase> getStepsInfoUseCaseProvider;

  public final Provider<LoadUserUseCase> loadUserUseCaseProvider;

  /**
   * This is the only field that uses dagger.internal.Provider; the other five use
   * javax.inject.Provider.
   */
  public final dagger.internal.Provider<DeleteProductUseCase> deleteProductUseCaseProvider;

  /**
   * The delete provider comes first in this constructor but last in the SolraRioPresenter call, so
   * code that builds this factory must pass it first.
   */
  public SolraRioPresenter_Factory(
      dagger.internal.Provider<DeleteProductUseCase> deleteProductUseCaseProvider,
      Provider<PublishSubject> subjectProvider,
      Provider<SolraRioMapper> mapperProvider,
      Provider<PublishUseCase> publishUseCaseProvider,
      Provider<GetStepsInfoUseCase> getStepsInfoUseCaseProvider,
      Provider<LoadUserUseCase> loadUserUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.publishUseCaseProvider = publishUseCaseProvider;
    this.getStepsInfoUseCaseProvider = getStepsInfoUseCaseProvider;
    this.loadUserUseCaseProvider = loadUserUseCaseProvider;
    this.deleteProductUseCaseProvider = deleteProductUseCaseProvider;
  }

  @Override
  public SolraRioPresenter get() {
    // Arguments follow the presenter's constructor order: subject, mapper, publish, steps info,
    // load user, delete.
    return new SolraRioPresenter(subjectProvider.get(), mapperProvider.get(), publishUseCaseProvider.get(), getStepsInfoUseCaseProvider.get(), loadUserUseCaseProvider.get(), deleteProductUseCaseProvider.get());
  }
}
