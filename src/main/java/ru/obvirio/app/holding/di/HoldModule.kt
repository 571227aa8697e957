/*
 * Empty Dagger module class whose instance is handed to HoldModule_ApiFactory.
 */
package ru.obvirio.app.holding.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module

@Module
@StabilityInferred(parameters = 0)
class HoldModule
