/*
 * Gets the account manager and analytics sender and passes them to the module's navigator method.
 * That method also casts the module's context, so a context of the wrong type shows up here as
 * ClassCastException.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.catalogmenulandingnew.presentation.navigator.CatalogNavigator
import ru.obvirio.app.core.data.AccountManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CatalogMenuLandingModule_ProvideNavigatorFactory(
    private val module: CatalogMenuLandingModule,
    private val accountManagerProvider: Provider<AccountManager>,
    private val analyticsSenderProvider: Provider<AnalyticsSender>
) : Factory<CatalogNavigator> {
    override fun get(): CatalogNavigator =
        Preconditions.checkNotNullFromProvides(module.provideNavigator(accountManagerProvider.get(), analyticsSenderProvider.get()))
}
