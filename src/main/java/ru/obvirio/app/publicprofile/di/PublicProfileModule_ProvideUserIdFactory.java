/*
 * Hands out the user id stored in PublicProfileModule. get returns module.userId as it stands at
 * each call, without the null check the context factory applies.
 */
package ru.obvirio.app.publicprofile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicProfileModule_ProvideUserIdFactory implements Factory<Long> {
  public final PublicProfileModule module;

  public PublicProfileModule_ProvideUserIdFactory(PublicProfileModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return module.userId;
  }
}
