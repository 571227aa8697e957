/*
 * Hands the cart graph the Context stored in a CartModule field, reading that field again on each
 * get() call.
 */
package ru.obvirio.app.cart.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartModule_ProvideContextFactory implements Factory<Context> {
    public final CartModule module;

    public CartModule_ProvideContextFactory(CartModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        Context context = this.module.context;
        // A null context fails here with NullPointerException instead of being handed on to the
        // repository factory.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
