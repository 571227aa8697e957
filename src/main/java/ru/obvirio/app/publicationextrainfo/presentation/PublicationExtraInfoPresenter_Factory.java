/*
 * Assembles a PublicationExtraInfoPresenter from five providers: a PublishSubject, the mapper, and
 * the info, attrs and sizes use cases. The providers are stored at construction and only read in
 * get(), so the objects behind them can be created after this factory exists.
 */
package ru.obvirio.app.publicationextrainfo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsUseCase;
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoUseCase;
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationExtraInfoPresenter_Factory implements Factory<PublicationExtraInfoPresenter> {
  public final Provider<PublishSubject> subjectProvider;

  public final Provider<PublicationExtraInfoMapper> mapperProvider;

  public final Provider<GetExtraInfoUseCase> infoUseCaseProvider;

  public final Provider<GetExtraAttrsUseCase> attrsUseCaseProvider;

  public final Provider<GetExtraSizesUseCase> sizesUseCaseProvider;

  public PublicationExtraInfoPresenter_Factory(
      Provider<PublishSubject> subjectProvider,
      Provider<PublicationExtraInfoMapper> mapperProvider,
      Provider<GetExtraInfoUseCase> infoUseCaseProvider,
      Provider<GetExtraAttrsUseCase> attrsUseCaseProvider,
      Provider<GetExtraSizesUseCase> sizesUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.attrsUseCaseProvider = attrsUseCaseProvider;
    this.sizesUseCaseProvider = sizesUseCaseProvider;
  }

  @Override
  public PublicationExtraInfoPresenter get() {
    // Every get() pulls each dependency anew in argument order and builds a new presenter. The
    // arguments must stay in the presenter constructor's parameter order. Any reuse of instances
    // depends on caching in the supplied providers, such as the DoubleCheck wrapping used in
    // DaggerPublicationInformationComponent.
    return new PublicationExtraInfoPresenter(subjectProvider.get(), mapperProvider.get(), infoUseCaseProvider.get(), attrsUseCaseProvider.get(), sizesUseCaseProvider.get());
  }
}
