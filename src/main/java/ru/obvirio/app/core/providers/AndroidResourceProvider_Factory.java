/*
 * Creates AndroidResourceProvider instances for Dagger, using the Context that its provider
 * returns on each get. create wraps a provider, and newInstance builds an instance straight from a
 * context.
 */
package ru.obvirio.app.core.providers;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AndroidResourceProvider_Factory implements Factory<AndroidResourceProvider> {
  private final Provider<Context> contextProvider;

  public AndroidResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidResourceProvider get() {
    // Nothing is cached, so each call makes a new instance.
    return newInstance(contextProvider.get());
  }

  public static AndroidResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidResourceProvider_Factory(contextProvider);
  }

  public static AndroidResourceProvider newInstance(Context context) {
    return new AndroidResourceProvider(context);
  }
}
