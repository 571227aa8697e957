/*
 * Builds the landing screen's view model from the screen arguments and the services this factory
 * holds. Android's ViewModelProvider calls create when it needs a new instance, and the factory
 * hands its seven constructor values straight on.
 */
package ru.obvirio.app.landingnew.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.landingnew.domain.LandingNewInteractor
import ru.obvirio.app.landingnew.presentation.landing.LandingNewViewModel
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewNavigator

class LandingNewViewModelFactory(
    private val arguments: Bundle?,
    private val analyticsSender: AnalyticsSender,
    private val accountManager: AccountManager,
    private val resourceProvider: AndroidResourceProvider,
    private val envFeature: EnvFeature,
    private val interactor: LandingNewInteractor,
    val navigator: LandingNewNavigator
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a new LandingNewViewModel, cast to T unchecked, so it
     * may only be asked for that class. The arguments Bundle may be null and is passed on as it
     * is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LandingNewViewModel(
        arguments, analyticsSender, accountManager, resourceProvider, envFeature, interactor, navigator
    ) as T
}
