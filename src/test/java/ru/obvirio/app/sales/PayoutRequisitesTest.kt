/*
 * Drives the payout requisites screens under the account settings, checked against the stub
 * server's counterparties stored under key 1. On the edit form, phoneInputLayout holds the INN and
 * til3 holds the KPP. A new card is added through a bank page loaded in the web view. The test
 * posts the card to that page itself with OkHttp and hands the redirect back to the web view
 * client. Deletes ask first in an AlertDialog and are checked on the server's list.
 */
package ru.obvirio.app.sales

import android.content.DialogInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuSettingsFragment
import ru.obvirio.app.cardbinding.presentation.CardBindingFragment
import ru.obvirio.app.counterpartedit.presentation.CounterpartConfirmFragment
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The payout requisites from the settings; a card added through the bank; anna's company
 * requisite edited (INN and KPP checked), confirmed, deleted.
 */
@RunWith(RobolectricTestRunner::class)
class PayoutRequisitesTest : SalesTestBase() {

    /** Account tab, settings, then the payout requisites list. */
    private fun openRequisites(): MainActivity {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Настройки"))
        main.waitForScreen<AccountMenuSettingsFragment>()
        tap(viewWithText(main, "Реквизиты для выплат"))
        main.waitForScreen<CounterpartNewFragment>()
        return main
    }

    private fun openCompanyRequisite(): Pair<MainActivity, CounterpartEditFragment> {
        val main = openRequisites()
        waitUntil { composeTexts(main).contains("ООО «Анна»") }
        tapText(main, "ООО «Анна»")
        val form = main.waitForScreen<CounterpartEditFragment>()
        // The form is treated as ready once the INN field shows the seeded company INN.
        waitUntil { form.binding.phoneInputLayout.editText!!.text.toString() == "7701234567" }
        return main to form
    }

    /**
     * The requisites stored on the server under key 1, or an empty list when there are none.
     */
    private fun requisites() = sales().counterparties[1L].orEmpty()

    @Test
    fun aShortInnAndKppAreRefusedNewOnesConfirmed() {
        val (main, form) = openCompanyRequisite()
        val inn = form.binding.phoneInputLayout
        val kpp = form.binding.til3
        // A 9-digit INN and an 8-digit KPP, each one digit short of 10 and 9, must both be marked
        // with an error.
        inn.editText!!.setText("770123456")
        kpp.editText!!.setText("77020100")
        tap(form.binding.actionText)
        assertNotNull(inn.error)
        assertNotNull(kpp.error)

        inn.editText!!.setText("7701234567")
        kpp.editText!!.setText("770201001")
        tap(form.binding.actionText)
        // A valid form opens the confirm screen without saving anything, so the stored KPP is
        // still the seeded 770101001 until the confirm tap.
        val confirm = main.waitForScreen<CounterpartConfirmFragment>()
        assertEquals("770101001", requisites().single().kpp)
        // The save on the confirm screen is tapped through its titleText view.
        tap(confirm.requireView().findViewById(R.id.titleText))
        waitUntil { requisites().single().kpp == "770201001" }
        // the list still names the company, though the edit sent no name
        main.waitForScreen<CounterpartNewFragment>()
        waitUntil { composeTexts(main).contains("ООО «Анна»") }
    }

    @Test
    fun aCardIsAddedThroughTheBankAndListed() {
        val main = openRequisites()
        waitUntil { composeTexts(main).contains("Добавить карту") }
        tapText(main, "Добавить карту")

        // the bank's page: the card number, then the bank sends the web view back to the shop
        val web = main.waitForScreen<CardBindingFragment>().requireView().findViewById<WebView>(R.id.cardBindingWebView)
        // The web view's last loaded URL is the bank page, and it is captured inside the wait.
        var page: String? = null
        waitUntil { shadowOf(web).lastLoadedUrl?.also { page = it } != null }
        // Redirects are not followed, so the Location header with the bank's return URL can be
        // read and handed to the web view.
        val bank = OkHttpClient.Builder().followRedirects(false).build()
        // The card number is appended as a pan query parameter to the page URL, which already
        // carries a query; the post body is empty.
        val submit = Request.Builder().url("$page&pan=2200123412341234").post(FormBody.Builder().build()).build()
        val back = bank.newCall(submit).execute().use { it.header("Location")!! }
        // The return URL is passed to the client's shouldOverrideUrlLoading, which is how the web
        // view would see the redirect.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)

        main.waitForScreen<CounterpartNewFragment>()
        // The card is listed masked to its last four digits, 1234 of the posted number.
        waitUntil { composeTexts(main).contains("MIR •••• 1234") }
    }

    @Test
    fun afterTheScreenTurnsACardCanStillBeAdded() {
        openRequisites()
        // recreate rebuilds MainActivity as a configuration change would, and the returned
        // activity is a new instance, so the screen is looked up on it again.
        val main = mainController.recreate().get()
        main.waitForScreen<CounterpartNewFragment>()
        waitUntil { composeTexts(main).contains("Добавить карту") }
        tapText(main, "Добавить карту")
        main.waitForScreen<CardBindingFragment>()
    }

    @Test
    fun aRequisiteIsDeletedAfterTheQuestion() {
        val (_, form) = openCompanyRequisite()
        tap(form.binding.deleteBtn)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // There is still one requisite while the dialog is open; the delete is sent only after the
        // positive button.
        assertEquals(1, requisites().size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { requisites().isEmpty() }
    }

    @Test
    fun aFailedDeleteKeepsWhatWasTyped() {
        val (_, form) = openCompanyRequisite()
        val kpp = form.binding.til3.editText!!
        kpp.setText("770201001")
        // meanwhile the requisite is deleted elsewhere, so this delete fails
        sales().counterparties[1L]!!.clear()
        tap(form.binding.deleteBtn)
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast reports the failure, and the KPP typed earlier is still in the field.
        assertEquals("770201001", kpp.text.toString())
    }
}
