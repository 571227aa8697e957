package ru.eltebex.chat_sdk.data.repository._extra;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a ChatDatabase over the SDK's context on every get(); the component keeps one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatDatabase_Factory implements Factory<ChatDatabase> {
  public final Provider<Context> contextProvider;

  public ChatDatabase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatDatabase get() {
    return new ChatDatabase(contextProvider.get());
  }
}
