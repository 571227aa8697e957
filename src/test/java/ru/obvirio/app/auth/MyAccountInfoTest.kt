/*
 * Works the account info screen, reached through "Параметры" in the account menu, under the "ru"
 * qualifier so the Russian texts the tests tap resolve. The first test changes the nickname and
 * the phone, sets a birth date on the wheel picker dialog and waits until the stub server holds
 * all three. The second test confirms account deletion in a dialog and waits until the server has
 * dropped user 1 and the app has signed out.
 */
package ru.obvirio.app.auth

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import com.aigestudio.wheelpicker.WheelPicker
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment

/** My account info shows and saves nickname, phone and birth date; the account can be deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class MyAccountInfoTest : AuthTestBase() {

    /**
     * Finds the screen by its fragment tag and waits until its scrolling content is shown before
     * returning it.
     */
    private fun openInfo(): MyAccountInfoFragment {
        val main = openAccountMenu()
        tap(viewWithText(main, "Параметры"))
        val info = shown<MyAccountInfoFragment>(main, "MyAccountInfoFragment")
        waitUntil { info.binding.fragmentAccountEditSvContent.isShown }
        return info
    }

    @Test
    fun editsNicknamePhoneAndBirthDate() {
        server.store().user(1).birthDate = null
        val info = openInfo()
        // As these assertions show, phoneInput holds the nickname and addressInput holds the
        // phone.
        assertEquals("anna_k", info.binding.phoneInput.text.toString())
        assertEquals("+79990000001", info.binding.addressInput.text.toString())

        type(info.binding.phoneInput, "anna_new")
        type(info.binding.addressInput, "+79990000002")
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (1, 1) on emailInput opens the date picker dialog read on the
        // next line.
        info.binding.emailInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val picker = info.datePickerDialog
        // Selects the item whose text equals value; data.indexOf returns -1 when the wheel has no
        // such item.
        fun wheel(id: Int, value: String) = picker.findViewById<WheelPicker>(id)!!.run { setSelectedItemPosition(data.indexOf(value), false) }
        wheel(R.id.picker1, "5")
        // picker2 is set by position, not by text; the assertion below expects the saved month to
        // be May.
        picker.findViewById<WheelPicker>(R.id.picker2)!!.setSelectedItemPosition(4, false)
        wheel(R.id.picker3, "1990")
        tap(picker.findViewById(R.id.confirm_date)!!)
        tap(info.binding.titleView)

        // Waits on the nickname first, then checks the phone and the date that were saved along
        // with it.
        waitUntil { server.store().user(1).nickname == "anna_new" }
        val user = server.store().user(1)
        assertEquals("+79990000002", user.phone)
        // Seconds turned into milliseconds, read in the default time zone.
        val date = Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = user.birthDate.toLong() * 1000 }
        assertEquals(listOf(5, Calendar.MAY, 1990), listOf(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH), date.get(Calendar.YEAR)))
    }

    @Test
    fun deletingTheAccountSignsOut() {
        val info = openInfo()
        tap(info.binding.secondFrame)
        // The tap on secondFrame shows a confirmation AlertDialog, and its positive button
        // confirms the deletion.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { server.store().user(1) == null }
        assertNull(server.store().userByLogin("anna@example.com"))
        // Signing out follows the server's deletion asynchronously, hence the wait before the
        // assertion.
        waitUntil { !AndroidApplication.appComponent().accountManager().isAuthorized() }
        assertFalse(AndroidApplication.appComponent().accountManager().isAuthorized())
    }
}
