/*
 * Reaches the list of the signed-in seller's publications through the profile tab and the account
 * menu, then works on its first card. openMyPublications waits at each hop for the fragment to be
 * resumed and its view shown before tapping. It returns both the main activity and the list
 * fragment. The test checks the count and steps-left texts, then checks that the card's picture
 * starts PublicationActivity for one of anna's products. Last, it checks that the card's button,
 * once the dialog is confirmed, removes that product from the server and from the count.
 */
package ru.obvirio.app.publication

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountpublication.presentation.AccountPublicationFragment
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity

/** My publications, from the account menu's products item. */
@RunWith(RobolectricTestRunner::class)
class MyPublicationsTest : PublicationTestBase() {

    private fun openMyPublications(): Pair<MainActivity, AccountPublicationFragment> {
        val main = openMain()
        tap(viewWithText(main, "Профиль"))
        var menu: AccountMenuFragment? = null
        // Several fragments can be attached to the main activity, so the first resumed
        // AccountMenuFragment is taken. It is assigned inside the condition, so the instance that
        // met it is the one used.
        waitUntil { menu = main.supportFragmentManager.fragments.filterIsInstance<AccountMenuFragment>().firstOrNull { it.isResumed }; menu != null }
        val item = menu!!.requireView().findViewById<android.view.View>(R.id.myProducts)
        // The tap is made only once the item is actually shown.
        waitUntil { item.isShown }
        tap(item)
        var list: AccountPublicationFragment? = null
        // The list fragment is looked up by its tag and accepted only once it is resumed.
        waitUntil { list = main.supportFragmentManager.findFragmentByTag("AccountPublicationFragment") as? AccountPublicationFragment; list?.isResumed == true }
        return main to list!!
    }

    @Test
    fun aDraftIsContinuedAndDeleted() {
        val (main, list) = openMyPublications()
        val cards = list.requireView().findViewById<RecyclerView>(R.id.itemsList_06fd)
        // Both counts are needed: the adapter can have items before any row is laid out, and
        // getChildAt(0) below needs a laid-out row.
        waitUntil { (cards.adapter?.itemCount ?: 0) > 0 && cards.childCount > 0 }
        waitForTexts(main, "Мои публикации: 2")
        // a card counts the steps its publication has left as the sell tab does, not by its address alone
        waitForTexts(main, "Осталось заполнить 2 шага")

        // the card's picture continues the draft in the publication
        tap(cards.getChildAt(0).findViewById(R.id.thumbnail_image))
        val continued = nextStartedIntent()!!
        assertEquals(PublicationActivity::class.java.name, continued.component!!.className)
        // The product id travels under PRODUCT_ID_KEY; a missing extra reads as 0.
        val id = continued.getLongExtra("PRODUCT_ID_KEY", 0)
        assertTrue(id in annasProducts())

        // its button deletes it, once confirmed
        tap(cards.getChildAt(0).findViewById(R.id.action_button))
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { id !in annasProducts() }
        // With one product gone, the header count drops from 2 to 1.
        waitForTexts(main, "Мои публикации: 1")
    }
}
