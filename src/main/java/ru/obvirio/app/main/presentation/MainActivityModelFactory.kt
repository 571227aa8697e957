/*
 * Builds the main screen's shared view model for ViewModelProvider, passing it the navigation
 * feature whose events it collects.
 */
package ru.obvirio.app.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Router
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.feature.navigation.NavigationFeature

class MainActivityModelFactory(
    private val preferencesApi: PreferencesApi,
    private val navigationFeature: NavigationFeature,
    private val router: Router,
) : ViewModelProvider.Factory {

    /**
     * Every request, whatever modelClass names, yields a MainActivityViewModel; the cast is
     * unchecked, so callers must ask for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainActivityViewModel(navigationFeature) as T
}
