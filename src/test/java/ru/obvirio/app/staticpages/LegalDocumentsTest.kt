/*
 * Opens the privacy policy, the GDPR policy and the offer documents from the account menu. For
 * each viewer screen it checks the title, the page count and, for the policies, the path that was
 * downloaded. Downloads are finished by hand with completeLastDownload, and ShadowPdfRenderer lets
 * the viewer count the pages of the file. That lets documentPages wait for the exact number of
 * rows. The expected paths and the offer's steps depend on Env.isGlobal.
 */
package ru.obvirio.app.staticpages

import android.widget.TextView
import androidx.core.content.edit
import com.google.gson.Gson
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.R
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.feature.env.entity.Environment
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The legal documents: a PDF is downloaded and shown page by page; the offer screens open
 * their documents and (the Russian one) the international offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class LegalDocumentsTest : StaticPagesTest() {

    /** The document screen shown last, once its download is done and its pages are shown. */
    private fun MainActivity.documentPages(expectedPages: Int): SimplePdfViewFragment {
        // The screen is found first, so the download it queued exists before it is completed.
        val document = waitForScreen<SimplePdfViewFragment>()
        completeLastDownload()
        val pages = document.requireView().findViewById<RecyclerView>(R.id.recyclerView_0661)
        // A missing adapter counts as 0 rows, so the wait holds only once the pages are set and
        // number exactly expectedPages.
        waitUntil { (pages.adapter?.itemCount ?: 0) == expectedPages }
        return document
    }

    @Test
    fun thePrivacyPolicyIsDownloadedAndShownPageByPage() {
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "Политика конфиденциальности"))
        val document = main.documentPages(2)
        assertEquals("Политика конфиденциальности", document.requireView().findViewById<TextView>(R.id.titleText_08bd).text.toString())
        // lastDownload is the latest DownloadManager request, and its shadow gives the URI that
        // was asked for.
        val path = lastDownload().let { org.robolectric.Shadows.shadowOf(it).uri.path }
        // The file name depends on the environment: privacy-policy.pdf when Global, otherwise
        // politika-konfidencialnosti.pdf.
        assertTrue(path, path!!.endsWith(if (Env.isGlobal()) "/info/pdf/privacy-policy.pdf" else "/info/pdf/politika-konfidencialnosti.pdf"))

        // the close button leaves the document
        tap(document.requireView().findViewById(R.id.firstImage_00cd))
        waitUntil { main.allFragments().none { it is SimplePdfViewFragment } }
    }

    @Test
    fun theGdprItemOpensItsPolicyInTheInternationalApp() {
        // A Global country and environment are stored before the launch, so the app starts in the
        // Global environment, where the menu has the GDPR item.
        preferences(app).edit {
            val uae = Country(2, "Объединённые Арабские Эмираты", Currency(2, "Доллар США", "$", "USD", 840), null, false, "AE",
                Environment.Global, null, "USD")
            putString("COUNTRY_OBJ", Gson().toJson(uae))
            putString("ENVIRONMENT_PREF", Environment.Global.name)
        }
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "GDPR"))
        val document = main.documentPages(2)
        assertEquals("GDPR", document.requireView().findViewById<TextView>(R.id.titleText_08bd).text.toString())
        assertTrue(org.robolectric.Shadows.shadowOf(lastDownload()).uri.path!!.endsWith("/info/pdf/privacy-policy-GDPR.pdf"))
    }

    @Test
    fun theOfferOpensItsDocuments() {
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "Оферта"))
        // Outside Global, the offer item first opens OffertaRuFragment, whose international offer
        // link leads to OffertaGlobalFragment; in Global that screen opens at once.
        if (!Env.isGlobal()) {
            val offer = main.waitForScreen<OffertaRuFragment>()
            tap(viewWithTextIn(offer.requireView(), "Оферта сайта"))
            // The Russian site offer is expected to have 4 pages under the title Договор
            // купли-продажи, though the tapped item reads Оферта сайта.
            val contract = main.documentPages(4)
            assertEquals("Договор купли-продажи", contract.requireView().findViewById<TextView>(R.id.titleText_08bd).text.toString())
            tap(contract.requireView().findViewById(R.id.firstImage_00cd))
            val back = main.waitForScreen<OffertaRuFragment>()
            tap(viewWithTextIn(back.requireView(), "Международная оферта"))
        }
        val global = main.waitForScreen<OffertaGlobalFragment>()
        tap(viewWithTextIn(global.requireView(), "Оферта сайта"))
        // The international terms are expected to have 3 pages.
        val terms = main.documentPages(3)
        assertEquals("Условия использования", terms.requireView().findViewById<TextView>(R.id.titleText_08bd).text.toString())
    }
}
