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
import ru.obvirio.app.core.presentation.preferences
import stubserver.AddressTestAccess

/** Job 7: the older Russian address form, checked at each keystroke: see, save, delete. */
@RunWith(RobolectricTestRunner::class)
class AccountAddressFormTest : AddressTestBase() {

    /** The Compose address forms switched off: the address book opens the older form. */
    @Before
    fun olderForm() {
        preferences(app).edit { putBoolean("ADDRESS_FORMS_PREF", false) }
    }


    @Test
    fun deleteAnAddress() {
        val main = startApp()
        val menu = openAddressBook(main)

        tap(viewWithTextIn(row(menu, "Невский проспект"), "Изменить"))
        val form = main.waitForScreen<AccountAddressFragment>()
        waitUntil { texts(form.requireView()).contains("Удалить адрес") }
        tap(viewWithTextIn(form.requireView(), "Удалить адрес"))

        waitUntil { ShadowToast.getTextOfLatestToast() == "Адрес удалён" }
        waitUntil { rows(menu).size == 1 }
        assertEquals(listOf(7001L), AddressTestAccess.addressIds(server.store(), 1))
    }
}
