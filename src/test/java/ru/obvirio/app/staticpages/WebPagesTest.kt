package ru.obvirio.app.staticpages

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.core.content.edit
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.eltebex.chat_gui.chat.ChatActivity
import ru.obvirio.app.R
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment
import ru.obvirio.app.accountorders.presentation.AccountOrdersFragment

/**
 * The in-app web pages: a page of the store's site (StaticWebViewFragment) with its links,
 * its file download and its blocked long click; an order's document in the web page screen
 * (SimpleWebPageFragment) with its support chat button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class WebPagesTest : StaticPagesTest() {

    @Test
    fun aSitePageStaysInTheAppAndDownloadsItsFile() {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val main = follow(MainActivity::class.java)
        // a link of the store's site (as the home page's "about the store" link hands it on)
        main.openDeeplink(android.net.Uri.parse("https://store.example/info/about"))

        val page = main.waitForScreen<StaticWebViewFragment>()
        val webView = page.webView!!
        waitUntil { shadowOf(webView).lastLoadedUrl == "https://store.example/info/about" }
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottom_menu).visibility)
        // a long press does nothing on the page
        val longClick = shadowOf(webView).onLongClickListener
        assertTrue(longClick is LongClickBlocker && longClick.onLongClick(webView))

        // a link of the site opens in the page; another site's link goes to the browser
        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://store.example/info/size-chart.pdf"))
        assertEquals("https://store.example/info/size-chart.pdf", shadowOf(webView).lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://t.me/example_shop"))
        assertEquals(Intent.ACTION_VIEW, nextStartedIntent()!!.action)

        // the link turned out to be a file: the page goes back and the file downloads
        shadowOf(webView).downloadListener.onDownloadStart("https://store.example/info/size-chart.pdf", "", "", "application/pdf", 0)
        assertEquals("https://store.example/info/about", shadowOf(webView).lastLoadedUrl)
        assertEquals("https://store.example/info/size-chart.pdf", shadowOf(lastDownload()).uri.toString())
        assertEquals("Загрузка началась", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSiteLinkToAFileDownloadsItAndThePageStays() {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val controller = followController(MainActivity::class.java)
        controller.get().openDeeplink(android.net.Uri.parse("https://store.example/info/size-chart.pdf"))

        val page = controller.get().waitForScreen<StaticWebViewFragment>()
        val webView = page.webView!!
        waitUntil { shadowOf(webView).lastLoadedUrl == "https://store.example/info/size-chart.pdf" }
        shadowOf(webView).downloadListener.onDownloadStart("https://store.example/info/size-chart.pdf", "", "", "application/pdf", 0)
        assertEquals("https://store.example/info/size-chart.pdf", shadowOf(lastDownload()).uri.toString())
        // the user leaves the app and comes back to the page
        controller.pause().stop().restart().start().resume()
        assertTrue(page.isResumed)
    }

    @Test
    fun anOrderDocumentOpensInTheWebPageScreen() {
        val (main, menu) = openAccountTab()
        tap(viewWithTextIn(menu.requireView(), "Мои покупки"))
        main.waitForScreen<AccountOrdersFragment>()
        waitUntil { texts(main).contains("Заказ № 9001") }
        tap(viewWithText(main, "Заказ № 9001"))
        main.waitForScreen<OrderDetailFragment>()
        tap(viewWithText(main, "Документы"))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val documents = ShadowDialog.getLatestDialog() as AlertDialog
        documents.listView.performItemClick(null, 0, 0)

        val page = main.waitForScreen<SimpleWebPageFragment>()
        val view = page.requireView()
        assertEquals("Отслеживание заказа", view.findViewById<TextView>(R.id.titleText_08bd).text.toString())
        val webView = view.findViewById<android.webkit.WebView>(R.id.webView_093c)
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.endsWith("/docs/orders/9001/receipt.html"))
        assertFalse(view.findViewById<View>(R.id.progressBar_065e).isShown)

        // the chat button opens the support chat
        tap(view.findViewById(R.id.iconImage_085f))
        assertEquals(ChatActivity::class.java.name, nextStartedIntent()!!.component!!.className)
    }
}
