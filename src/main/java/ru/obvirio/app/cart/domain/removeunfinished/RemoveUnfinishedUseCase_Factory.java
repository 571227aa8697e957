/*
 * Creates RemoveUnfinishedUseCase instances around the CartRepository from its provider, a new one
 * per get(); DaggerCartComponent caches the first with DoubleCheck.
 */
package ru.obvirio.app.cart.domain.removeunfinished;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.cart.domain.CartRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoveUnfinishedUseCase_Factory implements Factory<RemoveUnfinishedUseCase> {
    public final Provider repositoryProvider;

    public RemoveUnfinishedUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final RemoveUnfinishedUseCase get() {
        // The provider is asked at each get(), so the repository is looked up lazily; a
        // non-CartRepository value fails the cast below.
        Object object = this.repositoryProvider.get();
        return new RemoveUnfinishedUseCase((CartRepository)object);
    }
}
