package ru.obvirio.app.address

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.addressru.presentation.AddressRuFragment
import stubserver.AddressTestAccess

/** The rules the address jobs rest on: the current address when it goes, and the server's checks of a form. */
@RunWith(RobolectricTestRunner::class)
class AddressRulesTest : AddressTestBase() {

    /** With the cart's address deleted, the book makes its first address the current one. */
    @Test
    fun deletingTheCartsAddressMakesTheFirstOneCurrent() {
        val menu = openAddressBook(startApp(international = true))

        tap(viewWithText(row(menu, "Санкт-Петербург"), "Удалить"))

        waitUntil { rows(menu).size == 1 }
        waitUntil { AddressTestAccess.cartDelivery(server.store(), 1) == 7001L }
        waitUntil { isMarked(row(menu, "Москва")) }
    }

    /** A form saved without the required fields stays open with the server's message; nothing is saved. */
    @Test
    fun anIncompleteRussianAddressIsRefused() {
        val main = startApp()
        val menu = openAddressBook(main)
        tap(viewWithText(main, "Добавить адрес"))
        main.waitForScreen<AddressRuFragment>()
        waitUntil { composeTexts(main).contains("Новый адрес") }
        typeInto(main, "Фамилия*", "петрова")

        tapText(main, "Сохранить")

        waitUntil { composeTexts(main).contains("Укажите имя") }
        assertEquals(listOf(7001L, 7002L), AddressTestAccess.addressIds(server.store(), 1))
        assertEquals(2, rows(menu).size)
    }
}
