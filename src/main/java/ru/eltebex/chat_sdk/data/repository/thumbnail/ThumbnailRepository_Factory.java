/*
 * Creates a ThumbnailRepository from the Context its provider gives, one new repository per get
 * call; the chat component memoizes it with DoubleCheck.
 */
package ru.eltebex.chat_sdk.data.repository.thumbnail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThumbnailRepository_Factory implements Factory<ThumbnailRepository> {
  public final Provider<Context> contextProvider;

  public ThumbnailRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ThumbnailRepository get() {
    // The context provider is asked again on each call.
    return new ThumbnailRepository(contextProvider.get());
  }
}
