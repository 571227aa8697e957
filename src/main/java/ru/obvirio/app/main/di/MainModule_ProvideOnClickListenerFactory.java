/*
 * Exposes the module's MainActivity as NavigationViewsDelegate.OnClickListener. It returns the
 * same object that the BaseActivity binding returns, so NavigationViewsDelegate receives one
 * activity in both roles. A null activity is rejected by checkNotNullFromProvides.
 */
package ru.obvirio.app.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.main.presentation.NavigationViewsDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideOnClickListenerFactory implements Factory<NavigationViewsDelegate.OnClickListener> {
  public final MainModule module;

  public MainModule_ProvideOnClickListenerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public NavigationViewsDelegate.OnClickListener get() {
    MainActivity activity = module.activity;
    Preconditions.checkNotNullFromProvides(activity);
    // This return compiles only because MainActivity is a subtype of
    // NavigationViewsDelegate.OnClickListener.
    return activity;
  }
}
