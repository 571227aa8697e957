/*
 * Drives the password change screen, reached through the account menu's settings, and checks the
 * result in the stub server's store. A correct current password replaces the stored one. A wrong
 * one puts the server's message on the current-password field and leaves the stored password as it
 * was.
 */
package ru.obvirio.app.auth

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvirio.app.passwordchange.presentation.PasswordChangeFragment

/** Changing the password from my account info; a wrong current password shows the server's error. */
@RunWith(RobolectricTestRunner::class)
class PasswordChangeTest : AuthTestBase() {

    /**
     * Types the new password into both the new and confirmation fields, so the two always match,
     * then taps save. It returns the fragment so a test can read its field errors afterwards.
     */
    private fun change(current: String, new: String): PasswordChangeFragment {
        val main = openAccountMenu()
        tap(viewWithText(main, "Параметры"))
        // The change-password entry only appears once the settings screen is shown, so the test
        // waits for it before tapping.
        waitUntil { texts(main).contains("Сменить пароль") }
        tap(viewWithText(main, "Сменить пароль"))
        val change = shown<PasswordChangeFragment>(main, "PasswordChangeFragment")
        with(change.binding) {
            type(currentPasswordInput, current)
            type(newPasswordInput, new)
            type(confirmPasswordInput, new)
            tap(saveButton)
        }
        return change
    }

    @Test
    fun theNewPasswordIsKept() {
        change("secret123", "better456")
        waitUntil { server.store().user(1).password == "better456" }
        assertEquals("better456", server.store().user(1).password)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        val change = change("not-mine", "better456")
        waitUntil { change.binding.currentPasswordLayout.error != null }
        assertEquals("Неверный текущий пароль", change.binding.currentPasswordLayout.error.toString())
        // The store still holds the seeded password secret123, so the rejected request changed
        // nothing.
        assertEquals("secret123", server.store().user(1).password)
    }
}
