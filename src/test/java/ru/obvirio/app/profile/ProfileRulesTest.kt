/*
 * Checks that a guest's follow tap on a profile starts the sign-in screen. Also checks that a
 * followers list filters by the text in its search field and shows everyone again once the field
 * is cleared.
 */
package ru.obvirio.app.profile

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.R
import ru.obvirio.app.auth.presentation.AuthActivity

/** The rules the profiles rest on: who may follow, and the search within a followers list. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest : ProfileBase() {

    @Test
    fun guestWhoFollowsIsAskedToSignIn() {
        // null starts the app with no user signed in.
        val main = startApp(null)
        openProfileOf(main, "Максим Орлов")
        waitUntil { texts(main).contains("Подписчики: 0") }
        tap(viewWithText(main, "Подписаться"))
        assertEquals(AuthActivity::class.java.name, nextStartedIntent()?.component?.className)
    }

    @Test
    fun followersListIsSearchedByNickname() {
        // User 3 is made a follower of user 2 on the server, so the profile has two followers to
        // tell apart by nickname.
        server.store().user(3).followings.add(2)
        val main = startApp("anna@example.com", "secret123")
        openProfileOf(main, "Ирина Смирнова")
        waitUntil { texts(main).contains("Подписчики: 2") }
        tap(viewWithText(main, "Подписчики: 2"))
        val list = main.findViewById<View>(R.id.followsList)
        waitUntil { texts(list).containsAll(listOf("anna_k", "max_sells")) }

        list.findViewById<EditText>(R.id.editTextSearch).setText("max")
        waitUntil { "max_sells" in texts(list) && "anna_k" !in texts(list) }
        list.findViewById<EditText>(R.id.editTextSearch).setText("")
        waitUntil { texts(list).containsAll(listOf("anna_k", "max_sells")) }
    }
}
