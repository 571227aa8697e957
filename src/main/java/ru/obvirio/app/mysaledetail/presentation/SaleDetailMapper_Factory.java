/*
 * Supplies SaleDetailMapper instances through one shared, stateless factory object that create
 * hands out; each get builds a new mapper with its no-argument constructor.
 */
package ru.obvirio.app.mysaledetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaleDetailMapper_Factory implements Factory<SaleDetailMapper> {
    /**
     * The holder class initialises only on its first use here, so the single factory is built
     * lazily and published by class initialisation without extra locking.
     */
    public static SaleDetailMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final SaleDetailMapper get() {
        return new SaleDetailMapper();
    }

    public static final class InstanceHolder {
        public static final SaleDetailMapper_Factory INSTANCE = new SaleDetailMapper_Factory();
    }
}
