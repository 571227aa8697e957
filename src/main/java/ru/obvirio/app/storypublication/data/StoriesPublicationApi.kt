/*
 * Declares the Retrofit endpoints for publishing and viewing stories. Each one returns an RxJava
 * Observable that makes the request when it is subscribed. Every annotation holds an absolute URL,
 * which Retrofit uses in place of the client's base URL. Raw ResponseBody results leave parsing to
 * the caller, while the other endpoints convert to the imported response types.
 */
package ru.obvirio.app.storypublication.data

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.product.data.AddToCartResponse
import ru.obvirio.app.stories.data.StoriesResponseForNew
import ru.obvirio.app.stories.data.StoriesStateDTO

interface StoriesPublicationApi {
    /**
     * Multipart request: the media and its accompanying data travel as two separate parts, both
     * built by the caller.
     */
    @Multipart
    @POST("https://marketplace.example/api/v1/stories/slide")
    fun publishStory(
            @Part content: MultipartBody.Part,
            @Part data: MultipartBody.Part
    ): Observable<ResponseBody>

    @GET("https://marketplace.example/api/v1/stories/stickers")
    fun getStickers(): Observable<List<String>>

    @GET("https://marketplace.example/api/v1/stories/story")
    fun getStories(
            @Query("pageNumber") page: Int,
            @Query("pageSize") size: Int,
            @Query("isUpdate") isUpdate: Boolean
    ): Observable<StoriesStateDTO>

    /**
     * Retrofit leaves a null anchor out of the query string, so a first request can pass null.
     */
    @GET("https://marketplace.example/api/v1/stories/story/primary")
    fun getStoriesForNewLanding(
            @Query("anchor") anchor: String?,
            @Query("nextCount") size: Int
    ): Observable<StoriesResponseForNew>

    /**
     * The story and slide ids fill the path segments; readStory below posts with only the story
     * id.
     */
    @POST("https://marketplace.example/api/v1/stories/slide/view/{storyId}/{slideId}")
    fun readSlide(@Path("storyId") storyId: String, @Path("slideId") slideId: String): Observable<ResponseBody>

    /**
     * slideType and userId go in the query string, not the body; dislikeSlide takes the same three
     * values.
     */
    @POST("https://marketplace.example/api/v1/stories/slide/{slideId}/like")
    fun likeSlide(
            @Path("slideId") slideId: String,
            @Query("slideType") slideType: String,
            @Query("userId") userId: String
    ): Observable<ResponseBody>

    @POST("https://marketplace.example/api/v1/stories/slide/view/{storyId}")
    fun readStory(@Path("storyId") storyId: String): Observable<ResponseBody>

    @POST("https://marketplace.example/api/v1/stories/slide/{slideId}/dislike")
    fun dislikeSlide(
            @Path("slideId") slideId: String,
            @Query("slideType") slideType: String,
            @Query("userId") userId: String
    ): Observable<ResponseBody>

    @DELETE("https://marketplace.example/api/v1/stories/slide/{slideId}")
    fun deleteSlide(@Path("slideId") slideId: String): Observable<ResponseBody>

    /**
     * Form-encoded: productId and sizeId are sent as fields in the request body.
     */
    @FormUrlEncoded
    @PUT("https://marketplace.example/api/v2/cart/items")
    fun addToCart(
            @Field("productId") productId: Long,
            @Field("sizeId") sizeId: Long): Observable<AddToCartResponse>

    @GET("https://marketplace.example/api/v2/account")
    fun getAccount(): Observable<ResponseWrapper<AccountResponse>>
}
