// Stands in for the support-chat SDK's (ru.eltebex) chat server API: open the dialog, send a text, a
// file or a form's answer.
package ru.eltebex.chat_sdk.data.repository.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import ru.eltebex.chat_sdk.data.repository.api.model.FormAnswerRequest
import ru.eltebex.chat_sdk.data.repository.api.model.InitChatRequest
import ru.eltebex.chat_sdk.data.repository.api.model.InitChatResponse
import ru.eltebex.chat_sdk.data.repository.api.model.MessageResponse
import ru.eltebex.chat_sdk.data.repository.api.model.SendMessageRequest

interface ChatApi {

    @POST("chat/v1/clients")
    suspend fun initChat(@Body request: InitChatRequest): InitChatResponse

    @POST("chat/v1/clients/{clientId}/messages")
    suspend fun send(@Path("clientId") clientId: String, @Body request: SendMessageRequest): MessageResponse

    @Multipart
    @POST("chat/v1/clients/{clientId}/files")
    suspend fun sendFile(@Path("clientId") clientId: String, @Part file: MultipartBody.Part): MessageResponse

    @POST("chat/v1/clients/{clientId}/forms")
    suspend fun applyForm(@Path("clientId") clientId: String, @Body request: FormAnswerRequest): MessageResponse
}
