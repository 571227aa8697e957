/*
 * Produces a ResumeOrderUseCase around the provider's CartRepository, constructing a fresh use
 * case whenever get() is called; DaggerCartComponent caches one per component.
 */
package ru.obvirio.app.cart.domain.resumeorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.cart.domain.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResumeOrderUseCase_Factory implements Factory<ResumeOrderUseCase> {
    public final Provider repositoryProvider;

    public ResumeOrderUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final ResumeOrderUseCase get() {
        Object object = this.repositoryProvider.get();
        // A provider value of another type makes this cast throw ClassCastException.
        return new ResumeOrderUseCase((CartRepository)object);
    }
}
