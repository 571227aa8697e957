/*
 * Creates the catalog landing view model from the interactor, navigator, badge interactor and
 * analytics sender that it holds.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewInteractor
import ru.obvirio.app.catalogmenulandingnew.presentation.navigator.CatalogNavigator
import ru.obvirio.app.core.badges.domain.BadgeInteractorImpl

class CatalogMenuLandingNewViewModelFactory(
    private val interactor: CatalogMenuLandingNewInteractor,
    val navigator: CatalogNavigator,
    private val badgeInteractor: BadgeInteractorImpl,
    private val analyticsSender: AnalyticsSender
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored, and every call returns a CatalogMenuLandingNewViewModel.
     * Asking for another type fails with ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CatalogMenuLandingNewViewModel(interactor, navigator, badgeInteractor, analyticsSender) as T
}
