/*
 * Exposes the Context held by a NotificationsModule as a Dagger Factory, returning that same field
 * value on every call after a null check.
 */
package ru.obvirio.app.notifications.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsModule_ProvideContextFactory implements Factory<Context> {
    public final NotificationsModule module;

    public NotificationsModule_ProvideContextFactory(NotificationsModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        // Reads the module's field directly, so it returns whatever context the module held at the
        // time of the call.
        Context context = this.module.context;
        // A null context throws a NullPointerException here; because the component caches this
        // factory lazily, the failure appears at first use, not when the component is built.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
