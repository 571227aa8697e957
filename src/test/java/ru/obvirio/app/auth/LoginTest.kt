/*
 * Checks sign-in against the stub server through the app's own cookie jar. A wrong password shows
 * the server's message under the form, keeps the screen open and keeps no session. A good one
 * finishes the screen with RESULT_OK and saves the login and user id. When the server then forgets
 * that session, the next signed-in request leads to a new session for the same user.
 */
package ru.obvirio.app.auth

import android.app.Activity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.main.presentation.MainActivity

/** Signing in keeps the server's session, a 403 signs in again silently; a wrong password shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AuthTestBase() {

    /**
     * Reads the SESSION cookie that the app's OkHttp client would send to the stub server; it is
     * null when no such cookie is kept.
     */
    private fun sessionCookie(): String? = AndroidApplication.appComponent().okHttpClient().cookieJar
        .loadForRequest(server.url().toHttpUrl()).firstOrNull { it.name == "SESSION" }?.value

    @Test
    fun wrongPasswordShowsTheServersError() {
        val auth = openSignIn(startApp())
        type(auth.binding.loginInput, "anna@example.com")
        type(auth.binding.passwordInput, "wrong-password")
        tap(viewWithText(auth, "Войти"))
        waitUntil { auth.binding.secondHintText.isShown }
        assertEquals("Неверный логин или пароль", auth.binding.secondHintText.text.toString())
        assertFalse(auth.isFinishing)
        // A refused sign-in leaves no session cookie behind.
        assertEquals(null, sessionCookie())
    }

    @Test
    fun signInKeepsTheSessionAndTheAccount() {
        val auth = openSignIn(startApp())
        type(auth.binding.loginInput, "anna@example.com")
        type(auth.binding.passwordInput, "secret123")
        tap(viewWithText(auth, "Войти"))
        waitUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)

        val accounts = AndroidApplication.appComponent().accountManager()
        assertEquals("anna@example.com", accounts.login())
        assertEquals(1L, accounts.accountUserId)
        val first = sessionCookie()!!
        // The stub server maps the cookie's value back to user 1.
        assertEquals(1L, server.store().sessionUser(first).id)

        // the server forgets the session: the next signed-in request gets 403 and the app signs in again
        server.store().endSession(first)
        // A fresh MainActivity, so its requests still carry the session that has just ended.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(viewWithText(main.findViewById(R.id.bottom_menu), "Профиль"))
        // A non-null cookie that differs from the first one shows that a new sign-in has taken
        // place.
        waitUntil { sessionCookie().let { it != null && it != first } }
        assertEquals(1L, server.store().sessionUser(sessionCookie()).id)
    }
}
