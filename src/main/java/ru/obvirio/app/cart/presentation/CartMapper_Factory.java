/*
 * Hands out new CartMapper instances from a single stateless factory object.
 */
package ru.obvirio.app.cart.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CartMapper_Factory implements Factory<CartMapper> {
    @Override
    public final CartMapper get() {
        return new CartMapper();
    }

    /**
     * The holder class is initialized on the first create(), so the factory object is made lazily
     * and only once.
     */
    public static CartMapper_Factory create() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final CartMapper_Factory instance = new CartMapper_Factory();
    }
}
