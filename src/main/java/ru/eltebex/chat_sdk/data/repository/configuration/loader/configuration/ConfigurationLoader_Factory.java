/*
 * Supplies a ConfigurationLoader built from the Context held by an InstanceFactory, and makes a
 * new loader on every get call.
 */
package ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationLoader_Factory implements Factory<ConfigurationLoader> {
  public final InstanceFactory contextFactory;

  public ConfigurationLoader_Factory(InstanceFactory contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public final ConfigurationLoader get() {
    // The InstanceFactory is raw, so its value is cast to Context here, and a stored object of
    // another type throws ClassCastException.
    return new ConfigurationLoader((Context) contextFactory.get());
  }
}
