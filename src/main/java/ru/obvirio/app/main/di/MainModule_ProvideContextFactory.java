/*
 * Supplies the application Context for the main graph by asking the module's activity for its
 * application context. A null result is rejected by checkNotNullFromProvides, and
 * DaggerMainComponent wraps this factory in DoubleCheck.
 */
package ru.obvirio.app.main.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideContextFactory implements Factory<Context> {
  // Only the module reference is stored, so the activity is read at get() time rather than at
  // construction.
  public final MainModule module;

  public MainModule_ProvideContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // If module.activity is null, this call throws NullPointerException before the provides check
    // is reached.
    Context applicationContext = module.activity.getApplicationContext();
    Preconditions.checkNotNullFromProvides(applicationContext);
    return applicationContext;
  }
}
