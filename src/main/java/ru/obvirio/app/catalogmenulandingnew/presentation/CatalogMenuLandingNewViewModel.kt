/*
 * Turns the interactor's catalog state stream into a screen state flow, sends view analytics when
 * catalog data arrives, and routes UI events. A coroutine started in init collects getState() on
 * the IO dispatcher and maps each CatalogUiState to the matching view state. LoadCatalog and Retry
 * set Loading and call the interactor, but do not read a result themselves. Badge refreshes go to
 * the badge interactor, and any other event is handed to the navigator. A shared exception handler
 * turns any uncaught failure in these coroutines into an Error view state.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewEvent
import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewViewState
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewInteractor
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogUiState
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogBlackItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogListItem
import ru.obvirio.app.catalogmenulandingnew.domain.data.CatalogSocialItem
import ru.obvirio.app.catalogmenulandingnew.presentation.navigator.CatalogNavigator
import ru.obvirio.app.core.badges.domain.BadgeInteractorImpl

class CatalogMenuLandingNewViewModel(
    private val catalogMenuLandingNewInteractor: CatalogMenuLandingNewInteractor,
    var catalogNavigator: CatalogNavigator,
    private val badgeInteractor: BadgeInteractorImpl,
    private val analyticsSender: AnalyticsSender,
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows a loader until the collector emits a state or the
     * handler sets Error.
     */
    val viewStateFlow = MutableStateFlow<CatalogMenuLandingNewViewState>(
        CatalogMenuLandingNewViewState.Loading
    )
    /**
     * Exposes the badge interactor's state directly; the LoadBadge event refreshes it.
     */
    val badges = badgeInteractor.badgeState
    /**
     * Keeps the throwable in Error, while CatalogUiState.Error maps to Error(null). Reaching this
     * handler also ends the failed coroutine; for the init collector, that means no further states
     * are collected for the life of this view model.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewStateFlow.value = CatalogMenuLandingNewViewState.Error(throwable)
    }

    init {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            catalogMenuLandingNewInteractor.getState().collect { newState ->
                when (newState) {
                    is CatalogUiState.Success -> {
                        viewStateFlow.emit(
                            CatalogMenuLandingNewViewState.Success(newState.catalogList)
                        )
                        // Sent on every Success received, so repeated Success emissions repeat the
                        // page view event.
                        trackEvent(
                            AnalyticsEvent(
                                name = "view",
                                params = linkedMapOf(Pair("page", "catalog_main")),
                            )
                        )
                        // Expects a non-empty list whose first element is a CatalogItem. An empty
                        // list or another element type throws, and the handler then replaces the
                        // Success just emitted with Error.
                        trackCatalogItems(newState.catalogList[0] as CatalogItem)
                    }

                    is CatalogUiState.Empty -> {
                        viewStateFlow.emit(CatalogMenuLandingNewViewState.Empty)
                    }

                    is CatalogUiState.Loading -> {
                        viewStateFlow.emit(CatalogMenuLandingNewViewState.Loading)
                    }

                    is CatalogUiState.Error -> {
                        viewStateFlow.emit(CatalogMenuLandingNewViewState.Error(null))
                    }
                }
            }
        }
    }

    private fun trackEvent(analyticsEvent: AnalyticsEvent) {
        analyticsSender.send(analyticsEvent)
    }

    fun onEvent(eventType: CatalogMenuLandingNewEvent) {
        when (eventType) {
            is CatalogMenuLandingNewEvent.LoadCatalog -> {
                // Reloads from Empty, Error or Loading, but not over a Success already on screen.
                if (viewStateFlow.value !is CatalogMenuLandingNewViewState.Success) {
                    viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                        viewStateFlow.emit(CatalogMenuLandingNewViewState.Loading)
                        catalogMenuLandingNewInteractor.loadCatalog()
                    }
                }
            }

            is CatalogMenuLandingNewEvent.LoadBadge -> {
                // No dispatcher is added, so this runs on viewModelScope's main dispatcher rather
                // than IO.
                viewModelScope.launch(exceptionHandler) { badgeInteractor.refreshBadges() }
            }

            is CatalogMenuLandingNewEvent.Retry -> {
                // Unlike LoadCatalog, this runs even when Success is showing, and it calls
                // refreshCatalog instead of loadCatalog.
                viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    viewStateFlow.emit(CatalogMenuLandingNewViewState.Loading)
                    catalogMenuLandingNewInteractor.refreshCatalog()
                }
            }

            else -> catalogNavigator.handleEvent(eventType)
        }
    }

    // Sends a view event per shown block; the index runs across all blocks of the item.
    private fun trackCatalogItems(item: CatalogItem) {
        // Example: a black block, a list with two children, then a social block gives indices 0,
        // then 1 and 2, then 3 for stories and 4 for streams.
        var index: Int = 0
        item.children.forEach {
            // Every event for this item uses the parent's itemId in its page name, for example
            // catalog_main_ followed by that id.
            val id = item.itemId
            // Children that are none of these three types send nothing and do not advance the
            // index.
            when (it) {
                is CatalogBlackItem -> {
                    val params = linkedMapOf(
                        Pair("page", "catalog_main_$id"),
                        Pair("chapter", "black"),
                        Pair("item", it.data.title),
                        Pair("id_item", it.blockId),
                        Pair("index", index),
                    )
                    trackEvent(
                        AnalyticsEvent(
                            name = "view",
                            params = params
                        )
                    )
                    index++
                }

                is CatalogListItem -> {
                    // The inner it shadows the list block, so each event carries the child's own
                    // title and blockId.
                    it.children.forEach {
                        val p: Map<String, Any> = linkedMapOf(
                            Pair("page", "catalog_main_$id"),
                            Pair("chapter", "list"),
                            Pair("item", it.data.title),
                            Pair("id_item", it.blockId),
                            Pair("index", index),
                            )
                        trackEvent(
                            AnalyticsEvent(
                                name = "view",
                                params = p,
                            )
                        )
                        index++
                    }
                }

                is CatalogSocialItem -> {
                    // A social block yields two events, stories then streams, with the same
                    // blockId and consecutive indices.
                    trackEvent(
                        AnalyticsEvent(
                            name = "view",
                            params = linkedMapOf(
                                Pair("page", "catalog_main_$id"),
                                Pair("chapter", "social"),
                                Pair("item", "stories"),
                                Pair("id_item", it.blockId),
                                Pair("index", index)
                            )
                        )
                    )
                    index++
                    trackEvent(
                        AnalyticsEvent(
                            name = "view",
                            params = linkedMapOf(
                                Pair("page", "catalog_main_$id"),
                                Pair("chapter", "social"),
                                Pair("item", "streams"),
                                Pair("id_item", it.blockId),
                                Pair("index", index)
                            )
                        )
                    )
                    index++
                }
            }
        }
    }

}
