/*
 * Creates an UpdateItemUseCase from the concrete CartRepositoryImpl rather than the CartRepository
 * type the other cart use cases take; DaggerCartComponent feeds it the cached implementation
 * provider.
 */
package ru.obvirio.app.cart.domain.updateitem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.cart.data.CartRepositoryImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateItemUseCase_Factory implements Factory<UpdateItemUseCase> {
    public final Provider repositoryImplProvider;

    public UpdateItemUseCase_Factory(Provider repositoryImplProvider) {
        this.repositoryImplProvider = repositoryImplProvider;
    }

    @Override
    public final UpdateItemUseCase get() {
        Object object = this.repositoryImplProvider.get();
        // The cast needs the concrete class, so any other CartRepository implementation throws
        // ClassCastException here.
        return new UpdateItemUseCase((CartRepositoryImpl)object);
    }
}
