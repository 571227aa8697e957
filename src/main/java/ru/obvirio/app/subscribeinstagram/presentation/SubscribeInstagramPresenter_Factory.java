/*
 * Creates a SubscribeInstagramPresenter on each get from a results subject, a mapper and the use
 * case, each pulled from its own provider.
 */
package ru.obvirio.app.subscribeinstagram.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoUseCase;

/**
 * A {@link Factory} creating {@link SubscribeInstagramPresenter} from its three dependency providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscribeInstagramPresenter_Factory implements Factory<SubscribeInstagramPresenter> {
      public final Provider subjectProvider;
      public final Provider mapperProvider;
      public final Provider useCaseProvider;

      public SubscribeInstagramPresenter_Factory(Provider subjectProvider, Provider mapperProvider, Provider useCaseProvider) {
        this.subjectProvider = subjectProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
      }

      @Override
      public SubscribeInstagramPresenter get() {
        // The providers are read in constructor order. In the Instagram component the subject
        // provider asks the parent component on every call, while the mapper and use case
        // providers return cached objects, and the component also caches the presenter built here.
        PublishSubject subject = (PublishSubject) subjectProvider.get();
        SubscribeInstagramMapper mapper = (SubscribeInstagramMapper) mapperProvider.get();
        GetInstagramInfoUseCase getInstagramInfoUseCase = (GetInstagramInfoUseCase) useCaseProvider.get();
        return new SubscribeInstagramPresenter(subject, mapper, getInstagramInfoUseCase);
      }

}
