package ru.obvirio.app.address

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.addressru.presentation.AddressRuFragment
import stubserver.AddressTestAccess

/** Job 6: the Russian address form: city and street chosen from the server's lists, then saved. */
@RunWith(RobolectricTestRunner::class)
class AddressRuFormTest : AddressTestBase() {


    @Test
    fun editingShowsTheSavedAddressAndDeletes() {
        val main = startApp()
        val menu = openAddressBook(main)

        tap(viewWithText(row(menu, "Тверская улица"), "Изменить"))
        main.waitForScreen<AddressRuFragment>()
        waitUntil { composeTexts(main).contains("Изменить адрес") && composeTexts(main).contains("Тверская улица") }
        assertTrue(composeTexts(main).containsAll(listOf("Кузнецова", "Анна", "Москва", "7", "15")))

        tapText(main, "Удалить адрес")
        waitUntil { rows(menu).size == 1 }
        assertEquals(listOf(7002L), AddressTestAccess.addressIds(server.store(), 1))
    }
}
