/*
 * Opens "Страна и валюта" from the account menu, taps the UAE in the Compose list and waits until
 * the stub server records country 2 for user 1; the second test recreates the screen before
 * choosing.
 */
package ru.obvirio.app.auth

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.country.selector.presentation.CountrySelectorFragment

/** Choosing the country from the account menu. */
@RunWith(RobolectricTestRunner::class)
class CountryTest : AuthTestBase() {

    @Test
    fun theChosenCountryIsSaved() {
        val main = openAccountMenu()
        tap(viewWithText(main, "Страна и валюта"))
        waitUntil { composeTexts(main).contains("Объединённые Арабские Эмираты") }
        tapText(main, "Объединённые Арабские Эмираты")
        waitUntil { server.store().user(1).countryId == 2L }
        assertEquals(2L, server.store().user(1).countryId)
    }

    @Test
    fun afterTheScreenTurnsAChosenCountryClosesTheList() {
        tap(viewWithText(openAccountMenu(), "Страна и валюта"))
        // recreate rebuilds MainActivity the way a configuration change would, so later taps go to
        // the new instance.
        val turned = mainController.recreate().get()
        waitUntil { composeTexts(turned).contains("Объединённые Арабские Эмираты") }
        tapText(turned, "Объединённые Арабские Эмираты")
        // Both must hold: the choice is saved, and no CountrySelectorFragment is left after the
        // recreate.
        waitUntil { server.store().user(1).countryId == 2L && turned.supportFragmentManager.fragments.none { it is CountrySelectorFragment } }
    }
}
