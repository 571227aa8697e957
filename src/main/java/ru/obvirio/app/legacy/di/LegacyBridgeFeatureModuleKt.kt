/*
 * Wires the legacy bridge feature and its base-URL dependencies into a Koin module.
 */
package ru.obvirio.app.legacy.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import ru.obvirio.app.feature.legacy.bridge.LegacyBridgeFeature
import ru.obvirio.app.legacy.LegacyBridgeFeatureImpl
import ru.obvirio.app.legacy.data.HostRepositoryImpl
import ru.obvirio.app.legacy.domain.BaseUrlInteractor
import ru.obvirio.app.legacy.domain.HostRepository

val legacyBridgeFeatureModule = module {
  // Each get() resolves by the constructor parameter's type, so all five components must be
  // declared in some loaded module.
  single<LegacyBridgeFeature> { LegacyBridgeFeatureImpl(androidContext(), get(), get(), get(), get(), get())  }

  factoryOf(::BaseUrlInteractor)

  single<HostRepository> { HostRepositoryImpl() }
}
