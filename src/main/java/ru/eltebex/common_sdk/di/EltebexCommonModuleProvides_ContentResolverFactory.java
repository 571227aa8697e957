/*
 * A Dagger factory for a ContentResolver: each get() takes a Context from contextProvider, passes
 * it to the module's contentResolver method and returns the result, and checkNotNullFromProvides
 * throws a NullPointerException if the module returns null.
 */
package ru.eltebex.common_sdk.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides the content resolver of EltebexCommonModuleProvides from the SDK's context.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EltebexCommonModuleProvides_ContentResolverFactory implements Factory<ContentResolver> {
  public final EltebexCommonModuleProvides module;

  public final Provider<Context> contextProvider;

  /**
   * Nothing is fetched here; the Context is read again on every get() call.
   */
  public EltebexCommonModuleProvides_ContentResolverFactory(EltebexCommonModuleProvides module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNullFromProvides(module.contentResolver(contextProvider.get()));
  }
}
