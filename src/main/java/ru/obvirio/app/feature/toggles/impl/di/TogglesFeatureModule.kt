/*
 * Registers LocalToggleConfig as a Koin singleton, built through its no-argument constructor.
 */
package ru.obvirio.app.feature.toggles.impl.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import ru.obvirio.app.feature.toggles.impl.domain.LocalToggleConfig

val togglesFeatureModule = module {
    singleOf(::LocalToggleConfig)
}
