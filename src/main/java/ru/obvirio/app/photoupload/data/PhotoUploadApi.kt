/*
 * Retrofit endpoints for the upload flow: publish sends a product id with a target state, and
 * uploadPhoto posts one image as multipart form data. Both return RxJava Observables that the
 * repository maps into results.
 */
package ru.obvirio.app.photoupload.data

import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.network.PublicationCreateResponse

/**
 * API for publishing products and uploading product images.
 */
interface PhotoUploadApi {
    @POST("https://marketplace.example/api/v2/productpublication/publish")
    fun publish(@Body request: NewProductRemote): Observable<PublicationCreateResponse>

    /**
     * The image order is sent as the imageOrder part, and the file part carries its own form name
     * and filename.
     */
    @Multipart
    @POST("https://marketplace.example/api/v2/productpublication/uploadProductImage")
    fun uploadPhoto(
            @Part("productId") productId: Long,
            @Part("imageOrder") order: Int,
            @Part image: MultipartBody.Part
    ): Observable<ResponseWrapper<PhotoUploadResponse>>

    companion object
}
