/*
 * Checks the seller's ongoing and completed sales lists and the detail of ongoing sale 9502 with
 * its documents, against the stub server. The lists are plain views read through texts. The
 * detail's document links are Compose nodes, read with composeTexts and tapped with tapText.
 * openSaleDetail is the shared path to that detail.
 */
package ru.obvirio.app.sales

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.OngoingAndCompletedSalesFragment
import ru.obvirio.app.staticpages.ShadowPdfRenderer
import ru.obvirio.app.staticpages.SimplePdfViewFragment

/** The sales in progress and completed; a sale's detail with its documents. */
@RunWith(RobolectricTestRunner::class)
class MySalesTest : SalesTestBase() {

    @Test
    fun salesInProgressAndCompleted() {
        val main = openSales("Продажи в работе")
        main.waitForScreen<OngoingAndCompletedSalesFragment>()
        waitForTexts(main, "Продажи в работе", "Заказ № 9502", "Подтверждена, ждём курьера")
        // Sale 9503 is completed, so the in-progress list leaves it out.
        assertFalse(texts(main).contains("Заказ № 9503"))

        // openSales starts the app again from the launcher, so again is a new MainActivity and not
        // the one used above.
        main.onBackPressed()
        val again = openSales("Завершённые продажи")
        again.waitForScreen<OngoingAndCompletedSalesFragment>()
        waitForTexts(again, "Завершённые продажи", "Заказ № 9503", "Завершена")
    }

    /** The ongoing sale 9502's detail. */
    private fun openSaleDetail(): MainActivity {
        val main = openSales("Продажи в работе")
        main.waitForScreen<OngoingAndCompletedSalesFragment>()
        waitForTexts(main, "Заказ № 9502")
        tap(viewWithText(main, "Заказ № 9502"))
        main.waitForScreen<MySaleDetailFragment>()
        return main
    }

    @Test
    fun aSaleDetailWithItsDocuments() {
        val main = openSaleDetail()
        // the seller's part of the 5 200 ₽ jacket: 85%
        waitUntil { texts(main).any { it.replace('\u00a0', ' ') == "4 420 RUB" } }
        waitUntil { composeTexts(main).contains("Накладная") }
    }

    /**
     * The shadow classes are registered for this test only, so the PDF screen can render pages
     * under Robolectric.
     */
    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun theWaybillOpensAsItsPages() {
        val main = openSaleDetail()
        waitUntil { composeTexts(main).contains("Накладная") }
        tapText(main, "Накладная")
        val document = main.waitForScreen<SimplePdfViewFragment>()
        // The test completes the document's download itself before the pages are counted.
        completeLastDownload()
        // the stand-in's waybill has one page
        waitUntil { document.requireView().findViewById<RecyclerView>(R.id.recyclerView_0661).adapter?.itemCount == 1 }
    }
}
