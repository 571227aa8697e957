package ru.obvirio.app.profile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.photoselector.presentation.StoryCameraActivity

/** The stories on a profile (own, favourite, another's) and the camera for a new one. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest : ProfileBase() {

    @Test
    fun profilesShowTheirStoriesAndTheCameraOpens() {
        val main = startApp("anna@example.com", "secret123")
        val own = openOwnProfile(main, "anna_k")
        // anna has one story of her own and likes two
        waitUntil { own.state.favoriteSlides.size == 2 }
        assertEquals(1, own.state.stories.size)
        tap(main.findViewById(R.id.toolbarCamera))
        assertEquals(StoryCameraActivity::class.java.name, nextStartedIntent()?.component?.className)

        main.onBackPressed()
        val other = openProfileOf(main, "Ирина Смирнова")
        waitUntil { other.state.stories.size == 2 }
    }
}
