package ru.obvirio.app.product

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product goes into the wishlist and out again; its price is followed and unfollowed. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest : ProductPartTest() {

    @Test
    fun wishlistAndFollowPrice() {
        startApp()
        val b = openProduct(3).binding
        val anna = server.store().user(1)

        // the jeans are in anna's wishlist: out, then in again
        assertEquals("В избранном", b.wishListBtn.text.toString())
        b.wishListBtn.performClick()
        waitUntil { b.wishListBtn.text.toString() == "В избранное" }
        assertFalse(anna.wishlist.contains(3L))
        b.wishListBtn.performClick()
        waitUntil { b.wishListBtn.text.toString() == "В избранном" }
        assertTrue(anna.wishlist.contains(3L))

        b.followPriceBtn.performClick()
        assertEquals("Вы следите за ценой", b.followPriceBtn.text.toString())
        waitUntil { followed().contains(3L) }
        b.followPriceBtn.performClick()
        assertEquals("Следить за ценой", b.followPriceBtn.text.toString())
        waitUntil { !followed().contains(3L) }
    }

    /** The products whose price anna follows, as the followed prices screen gets them. */
    private fun followed(): List<Long> =
        JsonParser.parseString(serverGet("/api/v2/account/followPrice")).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject["productId"].asLong }
}
