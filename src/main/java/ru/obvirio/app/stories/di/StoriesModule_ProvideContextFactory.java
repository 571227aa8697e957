/*
 * Dagger factory class for the stories module's Context binding, carrying the qualifier and scope
 * metadata annotations.
 */
package ru.obvirio.app.stories.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoriesModule_ProvideContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
