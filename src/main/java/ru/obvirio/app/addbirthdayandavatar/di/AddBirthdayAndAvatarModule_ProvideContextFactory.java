/*
 * Declares a Context factory whose get never returns: it throws null, which Java raises as a
 * NullPointerException.
 */
package ru.obvirio.app.addbirthdayandavatar.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddBirthdayAndAvatarModule_ProvideContextFactory implements Factory<Context> {
    @Override
    public final Context get() {
        throw null;
    }
}
