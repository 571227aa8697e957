package ru.obvirio.app.register.domain

class RegisterAction(
    val username: String,
    val password: String,
    val email: String,
    val agreement: Boolean
) {
    /** The account signs in with its e-mail. */
    val login: String
        get() = email
}
