/*
 * Covers the forgot-password flow from the sign-in screen. The reset fragment is found by its tag
 * once its view exists, an e-mail is typed and the send button tapped. The stub server's auth
 * state records every address a reset link went to, so the tests check both what the screen shows
 * and that list.
 */
package ru.obvirio.app.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.obvirio.app.passwordreset.presentation.PasswordResetFragment
import stubserver.AuthEndpoints

/** Asking for a password-reset link by e-mail. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest : AuthTestBase() {

    /**
     * Reads the recorded reset addresses from the auth endpoints' part of the store.
     */
    private fun resetMails() = server.store().part(AuthEndpoints.State::class.java).resetMails

    @Test
    fun aResetLinkIsSentToTheAccountsEmail() {
        val auth = openSignIn(startApp())
        tap(viewWithText(auth, "Забыли пароль?"))
        // The fragment is looked up by tag after the tap; waiting until it has a view makes its
        // binding usable before typing.
        waitUntil { auth.supportFragmentManager.findFragmentByTag("PasswordResetFragment")?.view != null }
        val reset = auth.supportFragmentManager.findFragmentByTag("PasswordResetFragment") as PasswordResetFragment
        type(reset.binding.passwordResetEt, "anna@example.com")
        tap(viewWithText(auth, "Получить ссылку"))
        waitUntil { reset.binding.resetSuccess.isShown }
        assertEquals("Ссылка отправлена", reset.binding.titleText.text.toString())
        assertTrue(reset.binding.messageText.text.toString().contains("пароля на anna@example.com"))
        assertEquals(listOf("anna@example.com"), resetMails())
    }

    @Test
    fun anUnknownOrMalformedEmailSendsNothing() {
        val auth = openSignIn(startApp())
        tap(viewWithText(auth, "Забыли пароль?"))
        waitUntil { auth.supportFragmentManager.findFragmentByTag("PasswordResetFragment")?.view != null }
        val reset = auth.supportFragmentManager.findFragmentByTag("PasswordResetFragment") as PasswordResetFragment

        type(reset.binding.passwordResetEt, "not-an-email")
        tap(viewWithText(auth, "Получить ссылку"))
        // This is checked right after the tap with no wait, so the malformed address must be
        // rejected on the tap itself.
        assertEquals("Некорректный e-mail", reset.binding.passwordResetEt.error.toString())

        type(reset.binding.passwordResetEt, "nobody@example.com")
        tap(viewWithText(auth, "Получить ссылку"))
        // A well-formed but unknown address reaches the server, whose refusal shows as a toast.
        // The empty list of sent mails then confirms that nothing went out.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Ошибка сервера", ShadowToast.getTextOfLatestToast())
        assertTrue(resetMails().isEmpty())
    }
}
