package ru.obvirio.app.address

import android.widget.Button
import android.widget.EditText
import androidx.core.content.edit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.R
import ru.obvirio.app.accountaddress.presentation.AccountAddressFragment
import ru.obvirio.app.cityselector.presentation.CitySelectorFragment
import ru.obvirio.app.core.presentation.preferences
import stubserver.AddressTestAccess

/** The older Russian address form, checked at each keystroke: see, save, delete. */
@RunWith(RobolectricTestRunner::class)
class AccountAddressFormTest : AddressTestBase() {

    /** The Compose address forms switched off: the address book opens the older form. */
    @Before
    fun olderForm() {
        preferences(app).edit { putBoolean("ADDRESS_FORMS_PREF", false) }
    }

    @Test
    fun seeCheckAndSaveAnAddress() {
        val main = startApp()
        val menu = openAddressBook(main)

        tap(viewWithText(row(menu, "Тверская улица"), "Изменить"))
        val form = main.waitForScreen<AccountAddressFragment>()
        val view = form.requireView()
        val house = view.findViewById<EditText>(R.id.addressHouse)
        // the form splits the saved "street, house, apt" at the commas, spaces kept
        waitUntil { house.text.toString().trim() == "7" }
        assertEquals("Кузнецова", view.findViewById<EditText>(R.id.addressLastName).text.toString())
        assertEquals("Тверская улица", view.findViewById<EditText>(R.id.addressStreet).text.toString())
        assertEquals("15", view.findViewById<EditText>(R.id.addressApt).text.toString().trim())
        val save = view.findViewById<Button>(R.id.button1)
        assertTrue(save.isEnabled)

        // every keystroke checks the form: an empty house disables saving
        house.setText("")
        assertFalse(save.isEnabled)
        house.setText("9")
        assertTrue(save.isEnabled)
        tap(save)

        waitUntil { ShadowToast.getTextOfLatestToast() == "Адрес сохранён" }
        waitUntil { rows(menu).any { row -> row.any { it.contains("Тверская улица, 9, 15") } } }
        assertTrue(AddressTestAccess.endpoint(server.store(), 1, 7001)!!.contains("\"house\":\"9\""))
    }

    /** The form's city chosen in the city selector, found by search, then among the recent ones. */
    @Test
    fun chooseTheCityInTheCitySelector() {
        val main = startApp()
        val menu = openAddressBook(main)
        tap(viewWithText(row(menu, "Тверская улица"), "Изменить"))
        val form = main.waitForScreen<AccountAddressFragment>()
        waitUntil { form.binding.addressHouse.text.toString().trim() == "7" }

        tap(form.binding.addressCityContainer)
        var selector = main.waitForScreen<CitySelectorFragment>()
        // the popular cities, then a search of at least three letters
        waitUntil { texts(selector.requireView()).containsAll(listOf("Москва", "Санкт-Петербург")) }
        selector.binding.searchEdit.setText("Каз")
        // a search result's name ends with a space
        waitUntil { texts(selector.requireView()).contains("Казань ") }
        tap(viewWithText(selector.requireView(), "Казань "))
        waitUntil { main.supportFragmentManager.fragments.none { it is CitySelectorFragment } }
        waitUntil { form.view != null && form.binding.addressCity.text.toString() == "Казань" }

        // the chosen city heads the selector's recent cities
        tap(form.binding.addressCityContainer)
        selector = main.waitForScreen<CitySelectorFragment>()
        waitUntil { texts(selector.requireView()).containsAll(listOf("Вы искали", "Казань", "Популярные города")) }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { form.view != null && form.binding.addressCity.text.toString() == "Казань" && form.binding.button1.isEnabled }

        tap(form.binding.button1)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Адрес сохранён" }
        assertTrue(AddressTestAccess.endpoint(server.store(), 1, 7001)!!.contains("\"cityId\":503"))
    }

    @Test
    fun deleteAnAddress() {
        val main = startApp()
        val menu = openAddressBook(main)

        tap(viewWithText(row(menu, "Невский проспект"), "Изменить"))
        val form = main.waitForScreen<AccountAddressFragment>()
        waitUntil { texts(form.requireView()).contains("Удалить адрес") }
        tap(viewWithText(form.requireView(), "Удалить адрес"))

        waitUntil { ShadowToast.getTextOfLatestToast() == "Адрес удалён" }
        waitUntil { rows(menu).size == 1 }
        assertEquals(listOf(7001L), AddressTestAccess.addressIds(server.store(), 1))
    }
}
