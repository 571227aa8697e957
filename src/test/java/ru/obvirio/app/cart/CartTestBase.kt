package ru.obvirio.app.cart

import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.cardselect.presentation.CardSelectFragment
import ru.obvirio.app.databinding.FragmentOrderBinding
import ru.obvirio.app.databinding.FragmentSelectCardBinding
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.order.presentation.OrderFragment
import ru.obvirio.app.main.presentation.MainActivity

/** Starts the app signed in as anna (one item of vintage_store's in her cart) and works its cart tab. */
@Config(qualifiers = "h2000dp")
abstract class CartTestBase : ServerTest() {

    protected fun startApp(signedIn: Boolean = true): MainActivity {
        preferences(app).edit { putBoolean("WELCOME_DONE", true).putBoolean("FIRST_TIME_POPUP_SHOWN.CART", true) }
        if (signedIn) signIn("anna@example.com", "secret123")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        return follow(MainActivity::class.java)
    }

    /** The cart tab of the bottom bar, its lists loaded. */
    protected fun openCart(main: MainActivity): NewCartFragment {
        tap(viewWithText(main.findViewById<View>(R.id.bottom_menu), "Корзина"))
        val cart = main.waitForScreen<NewCartFragment>()
        waitUntil { cart.adapter.itemCount > 0 }
        return cart
    }

    protected inline fun <reified T : Fragment> MainActivity.waitForScreen(): T {
        var found: T? = null
        try {
            waitUntil { found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }; found != null }
        } catch (e: IllegalStateException) {
            error("no ${T::class.simpleName} among ${supportFragmentManager.fragments.map { it.javaClass.simpleName }}; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        }
        return found!!
    }

    /** The row of a list under [root] (a child of its innermost RecyclerView) that shows [text]. */
    protected fun rowWith(root: View, text: String): View {
        var v: View = viewWithText(root, text)
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v
    }

    /** Places the order of the seller's part of the signed-in user's cart, as the checkout does; answers its init (bank page, signature). */
    protected fun placeOrder(sellerId: Long): JSONObject {
        val request = Request.Builder().url(server.url() + "/api/v2/cart/holdv2?sellerId=$sellerId").post(FormBody.Builder().build()).build()
        return AndroidApplication.applicationComponent().okHttpClient().newCall(request).execute().use {
            check(it.isSuccessful) { "hold failed: ${it.code}" }
            JSONObject(it.body!!.string()).getJSONObject("data")
        }
    }

    /** The cart's "Оформить заказ" of the seller's order: the checkout with its order loaded. */
    protected fun openCheckout(main: MainActivity, seller: String): FragmentOrderBinding {
        val list = openCart(main).requireView().findViewById<View>(R.id.cartList)
        waitUntil { texts(list).contains(seller) }
        tap(viewWithText(rowWith(list, seller), "Оформить заказ"))
        val order = FragmentOrderBinding.bind(main.waitForScreen<OrderFragment>().requireView())
        waitUntil { order.titleText.text.startsWith("Оплатить") }
        return order
    }

    /**
     * The bank's part in [web] (which shows a bank page): the page is submitted with [form] (a card
     * number, "pan=..."), and the bank's redirect back to the shop reaches the screen's web client
     * as the web view would hand it on.
     */
    protected fun submitBankPage(web: WebView, form: String): String {
        var url: String? = null
        waitUntil { shadowOf(web).lastLoadedUrl?.also { url = it } != null }
        val bank = OkHttpClient.Builder().followRedirects(false).build()
        val request = Request.Builder().url("$url&$form").post(FormBody.Builder().build()).build()
        val location = bank.newCall(request).execute().use { it.header("Location") ?: error("the bank answered ${it.code}") }
        val client = shadowOf(web).webViewClient
        if (!client.shouldOverrideUrlLoading(web, location)) client.shouldInterceptRequest(web, location)
        return location
    }

    /** Waits until [view] shows all of [wanted]; the texts it shows tell why not. */
    protected fun waitForTexts(view: View, vararg wanted: String) {
        try {
            waitUntil { texts(view).containsAll(wanted.toList()) }
        } catch (e: IllegalStateException) {
            error("${wanted.toList()} not in ${texts(view)}")
        }
    }

    /** The checkout's pay button, then on the card screen a new card (the bank asks for it) and its pay button. */
    protected fun payWithNewCard(main: MainActivity, order: FragmentOrderBinding) {
        tap(order.titleText)
        val select = main.waitForScreen<CardSelectFragment>().requireView()
        waitForTexts(select, "Новая карта")
        // the first row: a requisite without a card is listed with the same label after it
        tap((select.findViewById<RecyclerView>(R.id.cardList)).getChildAt(0))
        tap(FragmentSelectCardBinding.bind(select).confirmBtn)
    }
}
