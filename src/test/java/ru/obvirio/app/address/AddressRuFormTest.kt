/*
 * Checks the Russian address form, built in Compose and opened from the address book of the
 * default start. A new address gets its city and then its street from server-backed sheets, each
 * with a search box and a "Выбрать" button. Editing shows a saved address's parts and offers
 * deletion. A deletion must also close the form after the activity is recreated. Saves and
 * deletions are checked in the stub server's store for user 1.
 */
package ru.obvirio.app.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.addressru.presentation.AddressRuFragment
import stubserver.AddressTestAccess

/** The Russian address form: city and street chosen from the server's lists, then saved. */
@RunWith(RobolectricTestRunner::class)
class AddressRuFormTest : AddressTestBase() {

    /**
     * Adds an address, choosing a city and then a street from the server's lists, and checks both
     * the list row and the saved record.
     */
    @Test
    fun newAddressWithCityAndStreetFromTheServersLists() {
        val main = startApp()
        val menu = openAddressBook(main)
        tap(viewWithText(main, "Добавить адрес"))
        main.waitForScreen<AddressRuFragment>()
        waitForCompose(main, "Новый адрес")
        // The names are typed in lower case; the saved record below shows them capitalised.
        typeInto(main, "Фамилия*", "петрова")
        typeInto(main, "Имя*", "мария")
        typeInto(main, "Телефон*", "+79990000002")

        // the city sheet: the largest cities, then a search
        tapText(main, "Город*")
        // The city sheet opens on its largest cities before any search.
        waitForCompose(main, "Крупные города")
        assertTrue(composeTexts(main).containsAll(listOf("Москва", "Санкт-Петербург")))
        typeInto(main, "Поиск города", "каз")
        waitForCompose(main, "Казань")
        tapText(main, "Казань", last = true)
        // Tapping a city only selects it; "Выбрать" applies it and closes the sheet.
        tapText(main, "Выбрать", last = true)
        waitUntil { !composeTexts(main).contains("Выбор города") && composeTexts(main).contains("Казань") }

        // the street sheet: the streets of the chosen city, found by search
        tapText(main, "Улица*")
        waitForCompose(main, "Кремлёвская улица")
        // The street sheet's search field carries the same label as the city sheet's, "Поиск
        // города".
        typeInto(main, "Поиск города", "баум")
        // The street list is filtered once Кремлёвская улица is gone and улица Баумана remains.
        waitUntil { composeTexts(main).contains("улица Баумана") && !composeTexts(main).contains("Кремлёвская улица") }
        tapText(main, "улица Баумана", last = true)
        tapText(main, "Выбрать", last = true)
        waitUntil { !composeTexts(main).contains("Выбор улицы") && composeTexts(main).contains("улица Баумана") }
        typeInto(main, "Дом*", "5")
        typeInto(main, "Квартира*", "12")

        tapText(main, "Сохранить")

        // Three rows means the two seeded addresses plus the new one.
        waitUntil { rows(menu).size == 3 }
        assertTrue(rows(menu).any { row -> row.any { it.contains("улица Баумана, 5, 12") } })
        // saved without a middle name: the name shows the two parts only
        assertTrue(rows(menu).toString(), rows(menu).any { "Мария Петрова" in it })
        // The newest address id is the one just saved. Its city is stored as 503, the same id the
        // older form's test saves for Казань.
        val saved = AddressTestAccess.endpoint(server.store(), 1, AddressTestAccess.addressIds(server.store(), 1).last())!!
        assertTrue(saved, saved.contains("\"cityId\":503") && saved.contains("\"lastName\":\"Петрова\""))
    }


    @Test
    fun editingShowsTheSavedAddressAndDeletes() {
        // Opens the saved Тверская улица address, checks that its parts are filled in, then
        // deletes it.
        val main = startApp()
        val menu = openAddressBook(main)

        tap(viewWithText(row(menu, "Тверская улица"), "Изменить"))
        main.waitForScreen<AddressRuFragment>()
        waitUntil { composeTexts(main).contains("Изменить адрес") && composeTexts(main).contains("Тверская улица") }
        // The saved address is split back into its fields: last name, first name, city, house 7
        // and apartment 15.
        assertTrue(composeTexts(main).containsAll(listOf("Кузнецова", "Анна", "Москва", "7", "15")))

        tapText(main, "Удалить адрес")
        waitUntil { rows(menu).size == 1 }
        // Only 7002 remains after 7001 is deleted, so the deletion reached the server.
        assertEquals(listOf(7002L), AddressTestAccess.addressIds(server.store(), 1))
    }

    @Test
    fun afterTheScreenTurnsDeletingStillClosesTheForm() {
        val menu = openAddressBook(startApp())
        tap(viewWithText(row(menu, "Тверская улица"), "Изменить"))
        // Reads the activity through mainController.get() because the one created at start is
        // replaced below.
        mainController.get().waitForScreen<AddressRuFragment>()
        waitUntil { composeTexts(mainController.get()).contains("Тверская улица") }

        // After recreate(), main refers to the new activity. The form must come back in it before
        // the delete is tapped.
        val main = mainController.recreate().get()
        main.waitForScreen<AddressRuFragment>()
        tapText(main, "Удалить адрес")
        // The form closes in the recreated activity once the deletion is done.
        waitUntil { main.supportFragmentManager.fragments.none { it is AddressRuFragment } }
    }
}
