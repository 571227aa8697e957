/*
 * Builds GetUnfinishedUseCase instances from the CartRepository its provider yields; get()
 * constructs a new one on each call, and the component keeps the first through DoubleCheck.
 */
package ru.obvirio.app.cart.domain.unfinished;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.cart.domain.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnfinishedUseCase_Factory implements Factory<GetUnfinishedUseCase> {
    public final Provider repositoryProvider;

    public GetUnfinishedUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final GetUnfinishedUseCase get() {
        Object object = this.repositoryProvider.get();
        // The value is cast at use, so a wrong provider type surfaces here as ClassCastException.
        return new GetUnfinishedUseCase((CartRepository)object);
    }
}
