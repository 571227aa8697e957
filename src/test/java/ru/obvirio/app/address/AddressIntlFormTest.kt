/*
 * Checks the international address form, which is built in Compose and reached with
 * startApp(international = true). The helpers typeInto, tapText and composeTexts find fields and
 * texts by their visible labels. Country and city are picked in sheets, and a save lands in the
 * stub server's aggregation record for user 1. The second test recreates the activity through
 * mainController and from then on uses only the new instance it returns.
 */
package ru.obvirio.app.address

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.address.presentation.AddressFragment
import stubserver.AddressTestAccess

/** The international address form: country and currency, then a city found by search, saved. */
@RunWith(RobolectricTestRunner::class)
class AddressIntlFormTest : AddressTestBase() {

    @Test
    fun newAddressWithCountryAndSearchedCity() {
        val main = startApp(international = true)
        val menu = openAddressBook(main)
        tap(viewWithText(main, "Добавить адрес"))
        main.waitForScreen<AddressFragment>()
        waitForCompose(main, "Новый адрес")
        typeInto(main, "Имя*", "layla")
        typeInto(main, "Фамилия*", "hassan")
        typeInto(main, "Телефон*", "+971500000001")

        // the country sheet lists the countries with their currencies
        tapText(main, "Страна*")
        waitForCompose(main, "Страна и валюта")
        assertTrue(composeTexts(main).containsAll(listOf("Объединённые Арабские Эмираты", "USD")))
        // Picks the country's entry in the sheet; the sheet's own "Сохранить" then applies it.
        tapText(main, "Объединённые Арабские Эмираты", last = true)
        tapText(main, "Сохранить", last = true)
        // The country was applied once the field shows country and currency together, and the
        // sheet has closed once its title is gone.
        waitUntil { composeTexts(main).contains("Объединённые Арабские Эмираты, USD") && !composeTexts(main).contains("Страна и валюта") }

        // the city sheet: the largest cities first, then the search's
        tapText(main, "Город*")
        waitForCompose(main, "Dubai")
        typeInto(main, "Поиск города", "shar")
        // Dubai disappearing shows that the search for "shar" has replaced the list of largest
        // cities.
        waitUntil { composeTexts(main).contains("Sharjah") && !composeTexts(main).contains("Dubai") }
        tapText(main, "Sharjah", last = true)
        waitUntil { !composeTexts(main).contains("Выбор города") && composeTexts(main).contains("Sharjah") }

        typeInto(main, "Улица, дом, квартира*", "Al Majaz 3, 12")
        tapText(main, "Сохранить")

        // Three rows means the two seeded addresses plus the new one.
        waitUntil { rows(menu).size == 3 }
        // The new address's id is the last one the server holds. The first name typed as "layla"
        // must be saved capitalised.
        val saved = AddressTestAccess.aggregation(server.store(), 1, AddressTestAccess.addressIds(server.store(), 1).last())!!
        assertTrue(saved, saved.contains("\"name\":\"Sharjah\"") && saved.contains("\"address\":\"Al Majaz 3, 12\"") && saved.contains("\"firstName\":\"Layla\""))
    }

    @Test
    fun afterTheScreenTurnsDeletingStillClosesTheForm() {
        val main = startApp(international = true)
        tap(viewWithText(row(openAddressBook(main), "Москва"), "Изменить"))
        main.waitForScreen<AddressFragment>()
        waitForCompose(main, "Удалить адрес")

        // recreate() returns a new activity. The old main no longer receives input, so every later
        // step uses turned.
        val turned = mainController.recreate().get()
        turned.waitForScreen<AddressFragment>()
        tapText(turned, "Удалить адрес")
        // Deleting in the recreated form must still remove AddressFragment from the new activity.
        waitUntil { turned.supportFragmentManager.fragments.none { it is AddressFragment } }
    }
}
