/*
 * Dagger factory building a NavigationViewsDelegate from the hosting BaseActivity and a click
 * listener, both fetched from providers on each get call.
 */
package ru.obvirio.app.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.core.presentation.BaseActivity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationViewsDelegate_Factory implements Factory<NavigationViewsDelegate> {
  public final Provider<BaseActivity> baseActivityProvider;

  // Uses dagger.internal.Provider, while the activity provider uses javax.inject.Provider.
  public final dagger.internal.Provider<NavigationViewsDelegate.OnClickListener> listenerProvider;

  // Takes the listener provider first, but the delegate constructor wants the activity first, so
  // keep the two orders apart when editing.
  public NavigationViewsDelegate_Factory(
      dagger.internal.Provider<NavigationViewsDelegate.OnClickListener> listenerProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public NavigationViewsDelegate get() {
    return new NavigationViewsDelegate(baseActivityProvider.get(), listenerProvider.get());
  }
}
