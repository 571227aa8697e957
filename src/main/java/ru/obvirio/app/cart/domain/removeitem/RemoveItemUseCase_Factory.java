/*
 * Builds a RemoveItemUseCase on each get() from the current repository provider value; the
 * component wraps this factory in DoubleCheck, so one instance serves it.
 */
package ru.obvirio.app.cart.domain.removeitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.cart.domain.CartRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoveItemUseCase_Factory implements Factory<RemoveItemUseCase> {
    public final Provider repositoryProvider;

    public RemoveItemUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final RemoveItemUseCase get() {
        Object object = this.repositoryProvider.get();
        // The cast throws ClassCastException if the provider yields anything but a CartRepository.
        return new RemoveItemUseCase((CartRepository)object);
    }
}
