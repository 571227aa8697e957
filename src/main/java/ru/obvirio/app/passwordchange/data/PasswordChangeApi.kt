/*
 * Retrofit interface for changing the account password: one PUT call whose JSON body Gson writes
 * from ChangePasswordRequest.
 */
package ru.obvirio.app.passwordchange.data

import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface PasswordChangeApi {

    class ChangePasswordRequest(
        @SerializedName("oldPassword") val oldPassword: String,
        @SerializedName("newPassword") val newPassword: String
    )

    /**
     * Returns the raw ResponseBody; the repository ignores the body and treats any successful
     * response as success.
     */
    @PUT("https://shop.example/api/v2/account/password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<ResponseBody>
}
