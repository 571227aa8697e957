/*
 * Checks the birth-date step of filling in the profile. The first test sets a date on the step's
 * DatePicker, taps its button and reads back the date the stub server saved. The second test seeds
 * a birth date that loading cannot read, then checks that the step shows the failure toast with
 * its progress bar hidden. Each test finds the step by walking every fragment, child managers
 * included.
 */
package ru.obvirio.app.auth

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayFragment
import ru.obvirio.app.databinding.FragmentAddBirthdayBinding

/** The birth-date step: filling in the profile from the account menu saves the birth date. */
@RunWith(RobolectricTestRunner::class)
class AddBirthdayTest : AuthTestBase() {

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Depth-first search for the first shown view of type, this view before its children; hidden
     * views and everything under them are skipped.
     */
    private fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this) && isShown) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
        return null
    }

    @Test
    fun theBirthDateIsSaved() {
        server.store().user(1).birthDate = null
        val main = openAccountMenu()
        tap(viewWithText(main, "Заполнить профиль"))
        var step: AddBirthdayFragment? = null
        waitUntil {
            // The step counts as found only once its view holds a shown DatePicker.
            step = all(main.supportFragmentManager).filterIsInstance<AddBirthdayFragment>().firstOrNull { it.view?.first(DatePicker::class.java) != null }
            step != null
        }
        val view = step!!.requireView()
        waitUntil { view.first(Button::class.java) != null }
        // Calendar months are zero-based, so Calendar.MAY is passed as the month.
        view.first(DatePicker::class.java)!!.updateDate(1990, Calendar.MAY, 5)
        tap(view.first(Button::class.java)!!)
        waitUntil { server.store().user(1).birthDate != null }
        // The server keeps the birth date in seconds, hence the multiplication by 1000 before
        // reading day, month and year.
        val date = Calendar.getInstance().apply { timeInMillis = server.store().user(1).birthDate.toLong() * 1000 }
        assertEquals(listOf(5, Calendar.MAY, 1990), listOf(date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH), date.get(Calendar.YEAR)))
    }

    @Test
    fun aUserThatFailsToLoadEndsTheSpinnerWithAMessage() {
        // a birth date the user's loading cannot read (it takes seconds)
        server.store().user(1).birthDate = "5 May 1990"
        val main = openAccountMenu()
        tap(viewWithText(main, "Заполнить профиль"))
        var step: AddBirthdayFragment? = null
        waitUntil {
            step = all(main.supportFragmentManager).filterIsInstance<AddBirthdayFragment>().firstOrNull { it.view != null }
            step != null
        }
        val progress = FragmentAddBirthdayBinding.bind(step!!.requireView()).progressBar
        // The toast marks the failed load, and the progress bar must already be hidden by then.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Не удалось загрузить профиль" }
        assertFalse(progress.isShown)
    }
}
