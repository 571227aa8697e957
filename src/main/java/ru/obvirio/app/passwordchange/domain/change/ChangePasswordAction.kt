/*
 * Carries the current password and the new password from the screen to the repository.
 */
package ru.obvirio.app.passwordchange.domain.change

class ChangePasswordAction(val oldPassword: String, val newPassword: String)
