/*
 * Holds the registration form fields that Gson writes into the request body under the names given
 * in @SerializedName.
 */
package ru.obvirio.app.register.data

import com.google.gson.annotations.SerializedName

/**
 * stylistRef is the only nullable field, and Gson omits null fields by default.
 */
data class RegistrationRequest(@SerializedName("subscriptionApprove") val subscriptionApprove: Boolean,
                               @SerializedName("email") val email: String,
                               @SerializedName("password") val password: String,
                               @SerializedName("nickname") val nickname: String,
                               @SerializedName("stylistRef") val stylist_ref: String?) {
}
