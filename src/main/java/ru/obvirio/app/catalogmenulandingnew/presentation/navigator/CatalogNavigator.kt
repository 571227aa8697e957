/*
 * Contract for turning catalog landing screen events into navigation.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation.navigator

import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewEvent

interface CatalogNavigator {
    fun handleEvent(event: CatalogMenuLandingNewEvent)
}
