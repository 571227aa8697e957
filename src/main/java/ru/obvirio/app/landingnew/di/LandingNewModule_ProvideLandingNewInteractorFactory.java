/*
 * Dagger factory that turns the constructor-built LandingNewInteractorImpl into the
 * LandingNewInteractor binding by passing it through the module's provides method.
 */
package ru.obvirio.app.landingnew.di;

import ru.obvirio.app.landingnew.domain.LandingNewInteractor;
import ru.obvirio.app.landingnew.domain.LandingNewInteractorImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LandingNewModule_ProvideLandingNewInteractorFactory implements Factory<LandingNewInteractor> {
  public final LandingNewModule module;

  public final Provider<LandingNewInteractorImpl> interactorProvider;

  public LandingNewModule_ProvideLandingNewInteractorFactory(LandingNewModule module, Provider<LandingNewInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final LandingNewInteractor get() {
    // Takes the implementation from its provider and returns it under the interface; a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(module.provideLandingNewInteractor(interactorProvider.get()));
  }
}
