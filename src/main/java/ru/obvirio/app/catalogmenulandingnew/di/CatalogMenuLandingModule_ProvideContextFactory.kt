/*
 * Returns the context the module was built with, reading no provider and throwing
 * NullPointerException if the module gives null.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogMenuLandingModule_ProvideContextFactory(
    private val module: CatalogMenuLandingModule
) : Factory<Context> {
    override fun get(): Context =
        Preconditions.checkNotNullFromProvides(module.provideContext())
}
