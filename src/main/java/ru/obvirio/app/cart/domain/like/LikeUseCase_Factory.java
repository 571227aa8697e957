/*
 * Supplies LikeUseCase instances, each built around the CartRepository that the provider returns
 * at that moment.
 */
package ru.obvirio.app.cart.domain.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.cart.domain.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikeUseCase_Factory implements Factory<LikeUseCase> {
    public final Provider repositoryProvider;

    public LikeUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final LikeUseCase get() {
        Object object = this.repositoryProvider.get();
        // A provider value that is not a CartRepository fails the cast with ClassCastException.
        return new LikeUseCase((CartRepository)object);
    }
}
