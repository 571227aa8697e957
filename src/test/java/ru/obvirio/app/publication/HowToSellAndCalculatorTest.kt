/*
 * Drives two flows of the publication against the stub server. The first pages through the
 * how-to-sell pages from the SolraRioFragment step until control comes back to it. The second uses
 * the price calculator from the condition step. Each step is reached by tapping a view and then
 * calling waitForStep for the fragment in root_content, so every tap needs such a wait before the
 * next step's views are used. The calculator test also checks that its result reaches the price
 * field and the payout text.
 */
package ru.obvirio.app.publication

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import ru.obvirio.app.databinding.FragmentPublicationPriceCalculatorBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment
import ru.obvirio.app.publicationcondition.presentation.PublicationPriceCalculatorFragment
import ru.obvirio.app.solrario.presentation.PublicationHowToSellPagerFragment
import ru.obvirio.app.solrario.presentation.SolraRioFragment

/** The how-to-sell pages from the overview, and the resale price calculator of the condition step (its result taken as the price). */
@RunWith(RobolectricTestRunner::class)
class HowToSellAndCalculatorTest : PublicationTestBase() {

    @Test
    fun theHowToSellPagesEndBackOnTheOverview() {
        openMain()
        // Starts the publication directly for product 2, anna's seeded draft, once openMain has
        // signed in; the main activity that openMain returns is not used.
        val publication = Robolectric.buildActivity(PublicationActivity::class.java, PublicationActivity.createIntent(app, 2)).setup().get()
        tap(publication.waitForStep<SolraRioFragment>().binding.panel)
        val pager = publication.waitForStep<PublicationHowToSellPagerFragment>()
        // The button is looked up once, on the pager's view, and that same view is tapped for
        // every page.
        val button = pager.requireView().findViewById<TextView>(R.id.actionButton_0593)
        // every page but the last moves on; the last one closes the pages
        repeat(10) { if (publication.supportFragmentManager.findFragmentById(R.id.root_content) is PublicationHowToSellPagerFragment) tap(button) }
        // Ten taps bound the pages; with more pages left than that, this wait for SolraRioFragment
        // would time out.
        publication.waitForStep<SolraRioFragment>()
    }

    @Test
    fun theCalculatorTakesOffByConditionAndAge() {
        val publication = openSellTab()
        publication.waitForStep<ru.obvirio.app.almevik.presentation.AlmeVikFragment>()
        waitForTexts(publication, "Ruta")
        tap(viewWithText(publication, "Ruta"))
        tap(publication.waitForStep<SolraRioFragment>().binding.counter)
        val condition = publication.waitForStep<PublicationConditionFragment>()
        tap(condition.requireView().findViewById(R.id.calculatorButton))
        val calculator = publication.waitForStep<PublicationPriceCalculatorFragment>()

        calculator.binding.calculatorProductInputEt.setText("1000")
        // the first condition and the first age in the pickers: a quarter off
        for (field in listOf(calculator.binding.firstText, calculator.binding.secondText)) {
            tap(field)
            // Each field opens the same bottomDialog, and confirm is tapped only once it is
            // showing.
            waitUntil { calculator.bottomDialog.isShowing }
            tap(calculator.bottomDialog.findViewById(R.id.confirm)!!)
        }
        // 1000 with a quarter off gives 750; the wait covers the recomputation after both pickers
        // are confirmed.
        waitUntil { calculator.binding.thirdText.text.toString() == "750" }

        // its result goes into the price field, as if typed
        tap(calculator.binding.resultText)
        val back = publication.waitForStep<PublicationConditionFragment>()
        // For a price of 750 the seller is shown 600, which is 150 less.
        waitUntil { back.requireBinding().payoutText.let { it.isShown && it.text == "Вы получите 600" } }
        // The field holds the calculator's result as plain text, exactly "750".
        assertEquals("750", back.requireBinding().fragmentPublicationConditionNoEventSitePrice.text.toString())
    }
}
