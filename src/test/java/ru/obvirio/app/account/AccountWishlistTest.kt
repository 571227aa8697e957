/*
 * Checks the wishlist screen of the signed-in buyer, user 1. Each test opens the account tab, taps
 * "Избранное", waits for the wishlist fragment and works on its single RecyclerView. That list
 * first shows products and, after the "Истории" tab, the liked story slides through
 * CatalogStoriesAdapter. Results are checked on screen and in the stub server's store, and row()
 * finds a product by the category text it shows, so no test depends on row order.
 */
package ru.obvirio.app.account

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountwishlist.presentation.AccountWishlistFragment

/** The wishlist: remove one, put one into the cart in a picked size, open one; the liked story slides. */
@RunWith(RobolectricTestRunner::class)
class AccountWishlistTest : AccountTestBase() {

    /** The row that shows the product's category (the seed's wishlist: jeans by one seller, sneakers by another). */
    private fun row(list: RecyclerView, category: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (it as ViewGroup).findViewById<android.widget.TextView>(R.id.category_itemHorizontal_boards).text == category }

    /**
     * Unliking the jeans must leave only product 6 on the server. Ordering the sneakers must add
     * exactly one cart line, in size 43.
     */
    @Test
    fun removeOneAndBuyAnotherInAPickedSize() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Избранное"))
        val wishlist = main.waitForScreen<AccountWishlistFragment>()
        val list = wishlist.requireView().findViewById<RecyclerView>(R.id.id_033e)
        // The seed's wishlist holds two products, and the list stays empty until they load, so
        // every test waits for both rows before tapping.
        waitUntil { list.childCount == 2 }

        // the heart takes the jeans out of the favourites
        tap(row(list, "Джинсы").findViewById(R.id.likes_itemHorizontal_boards))
        // After the jeans are removed, the server's wishlist keeps only the sneakers' id, 6.
        waitUntil { server.store().user(1).wishlist == setOf(6L) }
        waitUntil { list.childCount == 1 }

        // the sneakers go to the cart in their only size, 43
        tap(row(list, "Кроссовки").findViewById(R.id.convenientActionButton_view))
        // The size dialog is ready once its wheel picker holds exactly the sneakers' one size,
        // "43"; until then getLatestDialog may be null or still empty.
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<com.aigestudio.wheelpicker.WheelPicker>(ru.obvirio.app.R.id.picker)?.data == listOf("43") }
        // The wait above guarantees the dialog exists here, so the non-null call is fine.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(ru.obvirio.app.R.id.okButton_0192))
        waitUntil { server.store().user(1).cart.any { it.productId == 6L && it.sizeId == 43L } }
        // One tap on OK must add a single cart line for product 6, not several.
        assertEquals(1, server.store().user(1).cart.count { it.productId == 6L })
    }

    @Test
    fun aFavouriteOpensItsProductPage() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Избранное"))
        val wishlist = main.waitForScreen<AccountWishlistFragment>()
        val list = wishlist.requireView().findViewById<RecyclerView>(R.id.id_033e)
        waitUntil { list.childCount == 2 }
        tap(row(list, "Кроссовки"))
        // The product page is recognised by its fragment tag rather than by anything it shows.
        waitUntil { main.supportFragmentManager.findFragmentByTag("PRODUCT_FRAGMENT") != null }
    }

    @Test
    fun likedStorySlidesShowInTheirTab() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Избранное"))
        val wishlist = main.waitForScreen<AccountWishlistFragment>()
        val list = wishlist.requireView().findViewById<RecyclerView>(R.id.id_033e)
        waitUntil { list.childCount == 2 }

        // anna likes two slides, the newer first: the stories tab shows them
        tap(viewWithText(main, "Истории"))
        // The same RecyclerView now carries the stories. Checking the adapter's type matters
        // because a child count of 2 alone would also match the product list.
        waitUntil { list.adapter is ru.obvirio.app.core.presentation.adapters.CatalogStoriesAdapter && list.childCount == 2 }
        // Each slide row exposes its slide as contentDescription, so the order can be read
        // directly: the newer slide-2 comes before slide-1.
        assertEquals(listOf("slide-2", "slide-1"), (0 until list.childCount).map { list.getChildAt(it).contentDescription.toString() })
    }

    @Test
    fun theProductsKeepTheirPlacesAfterALookAtTheStories() {
        val main = openAccountTab()
        main.waitForScreen<AccountMenuFragment>()
        tap(viewWithText(main, "Избранное"))
        val wishlist = main.waitForScreen<AccountWishlistFragment>()
        val list = wishlist.requireView().findViewById<RecyclerView>(R.id.id_033e)
        waitUntil { list.childCount == 2 }
        // Records each product row's left and top edges, for example two rows side by side, so
        // they can be compared after the round trip.
        val places = (0 until list.childCount).map { list.getChildAt(it).let { row -> row.left to row.top } }

        // to the stories and back: the products stand where they stood
        tap(viewWithText(main, "Истории"))
        waitUntil { list.adapter is ru.obvirio.app.core.presentation.adapters.CatalogStoriesAdapter && list.childCount == 2 }
        tap(viewWithText(main, "Товары"))
        // Waits until the adapter is no longer the stories one and both product rows are laid out
        // again.
        waitUntil { list.adapter !is ru.obvirio.app.core.presentation.adapters.CatalogStoriesAdapter && list.childCount == 2 }
        assertEquals(places, (0 until list.childCount).map { list.getChildAt(it).let { row -> row.left to row.top } })
    }
}
