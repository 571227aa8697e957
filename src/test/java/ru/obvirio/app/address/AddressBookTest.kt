package ru.obvirio.app.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AddressTestAccess

/** The address book with the current address marked, choosing the cart's address, deleting one. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest : AddressTestBase() {

    @Test
    fun addressBookMarksTheCartsAddress() {
        val menu = openAddressBook(startApp())

        // anna's two saved addresses, the Petersburg one her cart's delivery address
        val rows = rows(menu)
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows[0].toString(), rows[0].contains("Анна Сергеевна Кузнецова"))
        assertTrue(rows[0].any { it.contains("Тверская улица, 7, 15") })
        assertTrue(isMarked(row(menu, "Невский проспект")))
        assertFalse(isMarked(row(menu, "Тверская улица")))
        // the Russian environment deletes addresses in their forms, not in the list
        assertFalse(rows[0].contains("Удалить"))
    }

    @Test
    fun tappingAnAddressMakesItTheCartsDeliveryAddress() {
        val menu = openAddressBook(startApp())

        tap(row(menu, "Тверская улица"))

        waitUntil { AddressTestAccess.cartDelivery(server.store(), 1) == 7001L }
        waitUntil { isMarked(row(menu, "Тверская улица")) }
        assertFalse(isMarked(row(menu, "Невский проспект")))
    }

    @Test
    fun deletingAnAddressRemovesItFromTheBookAndTheServer() {
        val menu = openAddressBook(startApp(international = true))

        // the international book shows each address's city
        val moscow = row(menu, "Москва")
        tap(viewWithText(moscow, "Удалить"))

        waitUntil { rows(menu).size == 1 }
        assertEquals(listOf(7002L), AddressTestAccess.addressIds(server.store(), 1))
        assertTrue(rows(menu)[0].contains("Санкт-Петербург"))
    }
}
