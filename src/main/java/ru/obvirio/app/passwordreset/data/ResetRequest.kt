/*
 * Carries an email that Gson serializes under the key email, and compares requests by that email
 * alone.
 */
package ru.obvirio.app.passwordreset.data

import com.google.gson.annotations.SerializedName

class ResetRequest(email: String = "") {
    @SerializedName("email")
    private var email: String = email

    /**
     * equals and hashCode both rest only on email, so two requests with the same email count as
     * one in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetRequest) {
            return false
        }

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString() = "ResetRequest(email=${email})"
}
