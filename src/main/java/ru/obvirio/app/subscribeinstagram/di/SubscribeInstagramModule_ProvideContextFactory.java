/*
 * Supplies the Context held by a SubscribeInstagramModule as a Dagger factory, and each get reads
 * the module's context field again.
 */
package ru.obvirio.app.subscribeinstagram.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscribeInstagramModule_ProvideContextFactory implements Factory<Context> {
  public final SubscribeInstagramModule module;

  public SubscribeInstagramModule_ProvideContextFactory(SubscribeInstagramModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.context;
    // checkNotNullFromProvides throws NullPointerException when the module holds a null context,
    // so a null never reaches the repository.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }

}
