/*
 * Checks how the document viewer and link handling behave around downloads. The privacy policy is
 * downloaded on every opening, while an offer document is downloaded once and then reused. A
 * failed download leaves the viewer waiting, and a completion from a closed viewer does not stop
 * the new one. downloads() counts the requests recorded by the shadow DownloadManager, the measure
 * the first test rests on. The last test sends a product link of the store and a link to another
 * site through openDeeplink.
 */
package ru.obvirio.app.staticpages

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.product.presentation.ProductFragment

/**
 * The rules the documents and web pages rest on: which documents are fetched again, what a
 * failed download leaves and where the store's links lead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class StaticPagesRulesTest : StaticPagesTest() {

    /**
     * The count covers every request made during the test, across all openings.
     */
    private fun downloads(): Int = shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount

    private fun pagesOf(document: SimplePdfViewFragment): RecyclerView =
        document.requireView().findViewById(R.id.recyclerView_0661)

    @Test
    fun anOfferDocumentIsKeptButThePolicyIsFetchedEachTime() {
        val (main, menu) = openAccountTab()
        // the privacy policy is fetched again on every opening
        repeat(2) {
            tap(viewWithTextIn(menu.requireView(), "Политика конфиденциальности"))
            val document = main.waitForScreen<SimplePdfViewFragment>()
            completeLastDownload()
            waitUntil { pagesOf(document).adapter?.itemCount == 2 }
            tap(document.requireView().findViewById(R.id.firstImage_00cd))
            waitUntil { main.allFragments().none { it is SimplePdfViewFragment } }
        }
        // Two openings gave two requests, so nothing from the first opening was reused.
        assertEquals(2, downloads())

        // an offer's document, once on the device, opens from there
        tap(viewWithTextIn(menu.requireView(), "Оферта"))
        val offer: androidx.fragment.app.Fragment = if (Env.isGlobal()) main.waitForScreen<OffertaGlobalFragment>() else main.waitForScreen<OffertaRuFragment>()
        tap(viewWithTextIn(offer.requireView(), "Оферта сайта"))
        val first = main.waitForScreen<SimplePdfViewFragment>()
        completeLastDownload()
        // Only a set adapter is waited for, not a page count, because the offer's length differs
        // between environments.
        waitUntil { pagesOf(first).adapter?.itemCount != null }
        tap(first.requireView().findViewById(R.id.firstImage_00cd))
        val again = if (Env.isGlobal()) main.waitForScreen<OffertaGlobalFragment>() else main.waitForScreen<OffertaRuFragment>()
        tap(viewWithTextIn(again.requireView(), "Оферта сайта"))
        val second = main.waitForScreen<SimplePdfViewFragment>()
        // There is no completeLastDownload here, so the second viewer can only fill from the file
        // already on the device.
        waitUntil { pagesOf(second).adapter?.itemCount != null }
        // Two policy requests plus one for the offer make 3, so the second offer opening asked for
        // nothing.
        assertEquals(3, downloads())
    }

    @Test
    fun aFailedDownloadShowsNoPagesAndKeepsWaiting() {
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "Политика конфиденциальности"))
        val document = main.waitForScreen<SimplePdfViewFragment>()
        val request = shadowOf(lastDownload())
        // The failure is set on the shadow request and announced with the platform's completion
        // broadcast carrying that request's id.
        request.status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        // Idling the main looper delivers the broadcast before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the failure no adapter is set and the progress bar keeps showing.
        assertNull(pagesOf(document).adapter)
        assertEquals(View.VISIBLE, document.requireView().findViewById<View>(R.id.progressBar_065e).visibility)
    }

    @Test
    fun aDocumentOpenedAgainShowsOnceItsOwnDownloadEnds() {
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "Политика конфиденциальности"))
        val closed = main.waitForScreen<SimplePdfViewFragment>()
        val first = shadowOf(lastDownload())
        tap(closed.requireView().findViewById(R.id.firstImage_00cd))
        waitUntil { main.allFragments().none { it is SimplePdfViewFragment } }
        tap(viewWithTextIn(menu.requireView(), "Политика конфиденциальности"))
        val document = main.waitForScreen<SimplePdfViewFragment>()
        // the first opening's download ends (it failed) while the second one runs
        first.status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, first.id))
        completeLastDownload()
        waitUntil { pagesOf(document).adapter?.itemCount == 2 }
    }

    @Test
    fun aProductLinkOfTheSiteOpensTheProductAndOtherSitesTheBrowser() {
        val (main, _) = openAccountTab()
        // A product path on store.example opens ProductFragment inside the app and no web page.
        main.openDeeplink(Uri.parse("https://store.example/catalog/product/5"))
        main.waitForScreen<ProductFragment>()
        assertTrue(main.allFragments().none { it is StaticWebViewFragment })

        main.openDeeplink(Uri.parse("https://example.org/page"))
        // A link to another site leaves the app: the next started intent is ACTION_VIEW for the
        // same URL.
        val browser = nextStartedIntent()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/page", browser.data.toString())
        assertFalse(main.allFragments().any { it is StaticWebViewFragment })
    }
}
