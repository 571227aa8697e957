/*
 * Publishes destinations through a read-only view of a private shared flow; navigate emits each
 * destination from a coroutine launched in the app scope.
 */
package ru.obvirio.app.feature.navigation.impl

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ru.obvirio.app.feature.core.app.scope.AppCoroutineScope
import ru.obvirio.app.feature.navigation.NavigationFeature
import ru.obvirio.app.feature.navigation.entity.Destination

internal class NavigationFeatureImpl(
    private val scope: AppCoroutineScope
) : NavigationFeature {

    /**
     * With no replay or buffer configured, destinations emitted while nobody collects are dropped.
     */
    private val mutableEvents = MutableSharedFlow<Destination>()

    override val events: SharedFlow<Destination> = mutableEvents.asSharedFlow()

    fun navigate(screen: Destination) {
        scope.launch {
            mutableEvents.emit(screen)
        }
    }
}
