/*
 * Exposes navigation destinations as a read-only SharedFlow that screens can collect.
 */
package ru.obvirio.app.feature.navigation

import kotlinx.coroutines.flow.SharedFlow

import ru.obvirio.app.feature.navigation.entity.Destination

interface NavigationFeature {

    val events: SharedFlow<Destination>
}
