/*
 * Creates a GetCartUseCase from the repository provider's value, building a new use case on each
 * get(); DaggerCartComponent caches the result with DoubleCheck.
 */
package ru.obvirio.app.cart.domain.getcart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.cart.domain.CartRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
    public final Provider repositoryProvider;

    public GetCartUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final GetCartUseCase get() {
        // The repository is resolved only when get() runs, not when the factory is constructed.
        Object object = this.repositoryProvider.get();
        return new GetCartUseCase((CartRepository)object);
    }
}
