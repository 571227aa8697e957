package ru.obvirio.app.profile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One's own profile shows the liked products under favourites and the liked brands. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest : ProfileBase() {

    @Test
    fun ownProfileShowsFavouritesAndLikedBrands() {
        val main = startApp("anna@example.com", "secret123")
        val profile = openOwnProfile(main, "anna_k")
        waitUntil { texts(main).contains("Любимые бренды: Vesta") }
        waitUntil { profile.adapter!!.favoritesAdapter.itemCount == 2 }

        // a brand liked on the server shows when the profile opens again
        server.store().user(1).likedBrands.add(5)
        main.onBackPressed()
        openOwnProfile(main, "anna_k")
        waitUntil { texts(main).contains("Любимые бренды: Vesta, Marlo") }
        assertEquals(2, server.store().user(1).likedBrands.size)
    }
}
