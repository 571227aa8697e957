/*
 * Registers through the sign-in screen's register fragment and checks the outcome against the stub
 * server's store and the app's own components. Success is seen as the auth activity finishing.
 * After that, the new user's id must match both the account manager's signed-in id and the user
 * behind the session cookie that the app's OkHttp client holds. A taken nickname keeps the
 * activity open and shows the server's message.
 */
package ru.obvirio.app.auth

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.register.presentation.RegisterFragment

/** Registering with nickname, e-mail, password and consent signs the new account in. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest : AuthTestBase() {

    /**
     * Returns the register fragment only once its view exists, so its binding can be used right
     * away.
     */
    private fun openRegister(auth: AuthActivity): RegisterFragment {
        tap(viewWithText(auth, "Зарегистрироваться"))
        waitUntil { auth.supportFragmentManager.findFragmentByTag("RegisterFragment")?.view != null }
        return auth.supportFragmentManager.findFragmentByTag("RegisterFragment") as RegisterFragment
    }

    /**
     * The password is fixed and the consent box is set directly rather than tapped, so only the
     * nickname and e-mail vary between tests.
     */
    private fun fill(register: RegisterFragment, nickname: String, email: String) = with(register.binding) {
        type(usernameInput, nickname)
        type(emailInput, email)
        type(passwordInput, "newpass1")
        agreementCheckBox.isChecked = true
        tap(registerButton)
    }

    @Test
    fun theNewAccountIsSignedIn() {
        val auth = openSignIn(startApp())
        fill(openRegister(auth), "new_user", "new@example.com")
        waitUntil { auth.isFinishing }

        val user = server.store().userByLogin("new@example.com")
        assertEquals("new_user", user.nickname)
        assertEquals(user.id, AndroidApplication.appComponent().accountManager().accountUserId)
        // The SESSION cookie is read from the app's cookie jar for the stub server's URL. The
        // store must map that session value to the new user, which shows the app holds a session
        // for the new account.
        val session = AndroidApplication.appComponent().okHttpClient().cookieJar
            .loadForRequest(server.url().toHttpUrl()).first { it.name == "SESSION" }.value
        assertEquals(user.id, server.store().sessionUser(session).id)
    }

    @Test
    fun aNicknameTypedWithCapitalsAndASpaceKeepsWhatCameBefore() {
        val input = openRegister(openSignIn(startApp())).binding.usernameInput
        "New User".forEach { input.text!!.append(it) }
        assertEquals("new_user", input.text.toString())
    }

    @Test
    fun aTakenNicknameShowsTheServersError() {
        val auth = openSignIn(startApp())
        val register = openRegister(auth)
        fill(register, "anna_k", "other@example.com")
        waitUntil { register.binding.errorText.isShown }
        assertEquals("Этот никнейм уже занят", register.binding.errorText.text.toString())
        assertFalse(auth.isFinishing)
    }
}
