/*
 * The signed-in user follows user 3 from that profile, opens the followers and followings lists,
 * and then unfollows. Each step is checked against the server's followings and the follow button's
 * text, and each list is closed with its back button.
 */
package ru.obvirio.app.profile

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R

/** Following and unfollowing from a profile; its followers and followings lists. */
@RunWith(RobolectricTestRunner::class)
class FollowTest : ProfileBase() {

    @Test
    fun followShowsInFollowersAndUnfollowUndoesIt() {
        val main = startApp("anna@example.com", "secret123")
        openProfileOf(main, "Максим Орлов")
        waitUntil { texts(main).contains("Подписчики: 0") }

        tap(viewWithText(main, "Подписаться"))
        waitUntil { server.store().user(1).followings.contains(3L) && texts(main).contains("Вы подписаны") }

        // the lists come from the server: anna now follows max, and max follows anna
        tap(viewWithText(main, "Подписчики: 0"))
        // Found once and used for both lists; the second list is opened only after the first is
        // closed.
        val list = main.findViewById<View>(R.id.followsList)
        waitUntil { texts(list).contains("anna_k") }
        tap(main.findViewById(R.id.followsBack))
        tap(viewWithText(main, "Подписки: 1"))
        waitUntil { texts(list).contains("anna_k") }
        tap(main.findViewById(R.id.followsBack))

        tap(viewWithText(main, "Вы подписаны"))
        waitUntil { !server.store().user(1).followings.contains(3L) }
        waitUntil { texts(main).contains("Подписаться") }
        // Unfollowing user 3 leaves the user's existing following of user 2 in place.
        assertTrue(server.store().user(1).followings.contains(2L))
    }
}
