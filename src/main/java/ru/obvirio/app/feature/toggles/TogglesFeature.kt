/*
 * Declares one operation that takes an ArrayList of toggles to update.
 */
package ru.obvirio.app.feature.toggles

import ru.obvirio.app.feature.toggles.entity.Toggle

interface TogglesFeature {

    fun updateToggles(toggles: ArrayList<Toggle>)
}
