package ru.eltebex.common_sdk.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the Gson of EltebexCommonModuleProvides; the factories that need it call the static
 * gson(module) on this factory's module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EltebexCommonModuleProvides_GsonFactory implements Factory<Gson> {
  public final EltebexCommonModuleProvides module;

  public EltebexCommonModuleProvides_GsonFactory(EltebexCommonModuleProvides module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static Gson gson(EltebexCommonModuleProvides instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
