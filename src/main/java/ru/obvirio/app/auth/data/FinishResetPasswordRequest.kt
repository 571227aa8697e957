package ru.obvirio.app.auth.data

import com.google.gson.annotations.SerializedName

/** Sets a new password with the hash of the reset link. */
class FinishResetPasswordRequest(
    @SerializedName("hash") val hash: String,
    @SerializedName("confirmPassword") val confirmPassword: String,
    @SerializedName("password") val password: String
)
