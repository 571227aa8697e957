/*
 * Builds a GetDocumentsUseCase on each get call by asking the held provider for a
 * MySaleDetailRepository, so whether use cases share one repository depends on how that provider
 * caches, not on this factory.
 */
package ru.obvirio.app.mysaledetail.domain.getsale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.mysaledetail.domain.MySaleDetailRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDocumentsUseCase_Factory implements Factory<GetDocumentsUseCase> {
    public final Provider<MySaleDetailRepository> repositoryProvider;

    public GetDocumentsUseCase_Factory(Provider<MySaleDetailRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final GetDocumentsUseCase get() {
        // A new use case is made on every call; reuse happens only if a caller wraps this factory
        // in a caching provider.
        return new GetDocumentsUseCase(this.repositoryProvider.get());
    }
}
