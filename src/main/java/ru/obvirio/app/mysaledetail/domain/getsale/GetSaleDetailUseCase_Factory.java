/*
 * Builds a GetSaleDetailUseCase on each get call from the MySaleDetailRepository that the held
 * provider yields, so repository sharing across use cases is decided by that provider's caching,
 * not here.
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
public final class GetSaleDetailUseCase_Factory implements Factory<GetSaleDetailUseCase> {
    public final Provider<MySaleDetailRepository> repositoryProvider;

    public GetSaleDetailUseCase_Factory(Provider<MySaleDetailRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final GetSaleDetailUseCase get() {
        // Returns a fresh use case per call; nothing is cached, and the repository provider is
        // asked again each time.
        return new GetSaleDetailUseCase(this.repositoryProvider.get());
    }
}
