/*
 * Dagger factory for ProfileMapper. Each get() reads a value from the provider and casts it to
 * Long before building a new mapper.
 */
package ru.obvirio.app.publicprofile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  public final Provider provider;

  public ProfileMapper_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public ProfileMapper get() {
    ((Long) provider.get()).getClass();
    // The mapper takes no arguments. Only a null or non-Long value from the provider, which throws
    // before this line, changes the outcome.
    return new ProfileMapper();
  }
}
