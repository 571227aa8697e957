/*
 * Contract for routing landing-screen events and for stepping back.
 */
package ru.obvirio.app.landingnew.presentation.navigator

interface LandingNewNavigator {
    fun handleEvent(landingNewEvents: LandingNewEvents)
    fun goBack()
}
