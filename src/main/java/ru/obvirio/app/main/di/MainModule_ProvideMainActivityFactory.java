/*
 * Exposes the module's MainActivity as a BaseActivity by returning module.activity itself. The
 * value is read on each get() and rejected by checkNotNullFromProvides if it is null.
 */
package ru.obvirio.app.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.presentation.BaseActivity;
import ru.obvirio.app.main.presentation.MainActivity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainActivityFactory implements Factory<BaseActivity> {
  public final MainModule module;

  public MainModule_ProvideMainActivityFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // The returned object is the same one that MainModule_ProvideOnClickListenerFactory returns,
    // so both bindings point at a single activity.
    MainActivity activity = module.activity;
    Preconditions.checkNotNullFromProvides(activity);
    return activity;
  }
}
