/*
 * Declares the Retrofit endpoints the comment feature calls, each returning an RxJava Observable:
 * deleting a comment, loading a product's comment tree, reading the current account, translating a
 * comment and posting a new one. The repository in this package wraps these calls and maps their
 * replies into domain results.
 */
package ru.obvirio.app.comment.data

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.main.data.models.UserResponse
import ru.obvirio.app.product.data.CommentResponse
import ru.obvirio.app.product.data.CommentTranslatedDTO

interface CommentApi {

    @DELETE("https://marketplace.example/api/v2/comments/{commentId}")
    fun deleteComment(@Path("commentId") commentId: Long): Observable<ResponseBody>

    @GET("https://marketplace.example/api/v2/comments/product/{productId}/tree")
    fun getComments(@Path("productId") productId: Long): Observable<List<CommentResponse>>

    @GET("https://marketplace.example/api/v2/account")
    fun getUser(): Observable<ResponseWrapper<UserResponse>>

    @GET("https://marketplace.example/api/v2/translate/comment")
    fun translateComment(@Query("commentId") commentId: Long):Observable<ResponseWrapper<CommentTranslatedDTO>>

    /**
     * Posted as multipart form data; the images list has no part name because each
     * MultipartBody.Part already carries its own form name and filename.
     */
    @Multipart
    @POST("https://marketplace.example/api/v2/comments")
   fun comment(
        @Part("productId") productId: Long,
        @Part("text") message: RequestBody,
        @Part images: List<MultipartBody.Part>,
        @Part("parentCommentId") parentCommentId: Long?
    ): Observable<CommentResponse>
}
