/*
 * Declares the Retrofit endpoints for product publication: drafts, single products, publishing,
 * category, attribute, size and brand lookups, image upload and deletion, sample photos, the
 * account and price conversion. Each method returns an RxJava Observable, so no request is sent
 * until the caller subscribes. Almost every path is an absolute URL built from the companion
 * constants, which Retrofit uses in place of the client's base URL. Many replies are wrapped in
 * ResponseWrapper, while delete and plain publish calls return the raw ResponseBody.
 */
package ru.obvirio.app.publication.data.network

import io.reactivex.Observable

import java.math.BigDecimal

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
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

import ru.obvirio.app.core.data.Cacheable
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.models.AccountRequest
import ru.obvirio.app.publicationcondition.data.PriceResponse
import ru.obvirio.app.publicationdefects.data.DefectResponse

interface PublicationApi {

    companion object {
        const val DRAFTS = "https://market.example/api/v2/productpublication/drafts"
        const val PRODUCT = "https://market.example/api/v2/productpublication/product/{productId}"
        const val PUBLISH = "https://market.example/api/v2/productpublication/publish"
        const val PUBLISH_AND_GET_RESULT = "https://market.example/api/v2/productpublication/publishAndGetResult"
        const val CATEGORY_V2 = "https://market.example/api/v2/productPublication/categoryTree"
        const val ATTRIBUTES = "https://market.example/api/v2/productpublication/attributes"
        const val SIZES = "https://market.example/api/v2/productpublication/sizes"
        const val BRANDS = "https://market.example/api/v2/productpublication/brands"
        const val UPLOAD_DEFECT_IMAGE = "https://market.example/api/v2/productpublication/uploadDefectImage"
        const val DELETE_DEFECT_IMAGE = "https://market.example/api/v2/productpublication/deleteDefectImage"
        const val DELETE_PRODUCT_IMAGE = "https://market.example/api/v2/productpublication/deleteProductImage"
        /**
         * {categoryId} is filled by getSamplePhoto's path argument.
         */
        const val SAMPLES_BY_CATEGORY = "https://market.example/api/v2/productpublication/samples/{categoryId}"
        const val ACCOUNT = "https://market.example/api/v2/account"
        /**
         * Both price-conversion calls share this URL and differ only in which query parameter they
         * send.
         */
        const val CONVERSION_RATE = "https://market.example/api/v2/productpublication/conversion"
    }

    @GET(DRAFTS)
    fun getAllPublications(): Observable<PublicationListResponse>

    /**
     * Fetches one publication by id; the id replaces {productId} in the URL.
     */
    @GET(PRODUCT)
    fun getPublication(@Path("productId") publicationId: Long): Observable<PublicationResponse>

    @DELETE(PRODUCT)
    fun deleteProduct(@Path("productId") draftId: Long): Observable<ResponseBody>

    /**
     * publish and createPublication post the same body type to the same URL. They differ only in
     * how the reply is read: raw here, or parsed into PublicationCreateResponse below, whose data
     * field holds the new id.
     */
    @POST(PUBLISH)
    fun publish(@Body request: NewProductRemote): Observable<ResponseBody>

    @POST(PUBLISH)
    fun createPublication(@Body request: NewProductRemote): Observable<PublicationCreateResponse>

    /**
     * Posts the same request type to a separate endpoint and parses the reply into a wrapped
     * ProductResponseV2Dto.
     */
    @POST(PUBLISH_AND_GET_RESULT)
    fun publishAndGetResult(@Body request: NewProductRemote): Observable<ResponseWrapper<ProductResponseV2Dto>>

    /**
     * Both flags are sent as query parameters, for example ?isAuthorized=true&isPro=false.
     */
    @GET(CATEGORY_V2)
    @Cacheable
    fun getCategories(@Query("isAuthorized") isAuthorized: Boolean,
                      @Query("isPro") isPro: Boolean): Observable<ResponseWrapper<AvailableFilterResponse.CategoryResponseInWrapper>>

    /**
     * Appends the category id to ATTRIBUTES, so category 42 requests ATTRIBUTES/42.
     */
    @GET("$ATTRIBUTES/{categoryId}")
    fun getAttributes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse>>>

    /**
     * Follows the same URL pattern as getAttributes; each entry in the returned list is one size
     * type with its values.
     */
    @GET("$SIZES/{categoryId}")
    fun getSizes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<AvailableSizesResponse>>>

    /**
     * pageLength is sent in the query, for example ?pageLength=50.
     */
    @GET(BRANDS)
    fun getBrands(@Query("pageLength") pageLength: Int): Observable<ResponseWrapper<List<BrandResponse>>>

    /**
     * Sends a multipart form. The unnamed image part carries its own headers, while productId,
     * order and comment become separate named parts. Retrofit turns the number parts into bodies
     * through the configured converter and leaves out the comment part when it is null.
     */
    @Multipart
    @POST(UPLOAD_DEFECT_IMAGE)
    fun uploadDefectImage(@Part image: MultipartBody.Part,
                          @Part("productId") productId: Long,
                          @Part("imageOrder") order: Int,
                          @Part("comment") comment: RequestBody?): Observable<ResponseWrapper<DefectResponse>>

    /**
     * Sends productId and imageId as URL-encoded form fields, for example productId=7&imageId=3,
     * not as JSON.
     */
    @FormUrlEncoded
    @POST(DELETE_DEFECT_IMAGE)
    fun deleteDefectImage(@Field("productId") productId: Long, @Field("imageId") imageId: Long): Observable<ResponseBody>

    /**
     * Uses the same form shape as deleteDefectImage but posts to the product-image endpoint.
     */
    @FormUrlEncoded
    @POST(DELETE_PRODUCT_IMAGE)
    fun deleteProductImage(@Field("productId") productId: Long, @Field("imageId") imageId: Long): Observable<ResponseBody>

    /**
     * Each entry maps to PublicationPhotoSampleResponse, which accepts either path or imagePath.
     */
    @GET(SAMPLES_BY_CATEGORY)
    fun getSamplePhoto(@Path("categoryId") categoryId: Long):
            Observable<ResponseWrapper<List<PublicationPhotoSampleResponse>>>


    @GET(ACCOUNT)
    fun getUser(): Observable<ResponseWrapper<AccountResponse>>

    /**
     * Uses a relative path, so unlike the other endpoints this URL is resolved against the
     * client's base URL.
     */
    @PUT("account")
    fun updateUser(@Body request: AccountRequest): Observable<ResponseBody>

    /**
     * Sends the price under priceWithoutCommission; the call below sends priceWithCommission to
     * the same URL, and both read a PriceResponse. The BigDecimal is written with its toString, so
     * 1500.50 is sent as 1500.50.
     */
    @GET(CONVERSION_RATE)
    fun getPriceWithCommission(@Query("priceWithoutCommission") price: BigDecimal,
                               @Query("salesChannel") salesChannel: String):
            Observable<ResponseWrapper<PriceResponse>>

    @GET(CONVERSION_RATE)
    fun getPriceWithoutCommission(@Query("priceWithCommission") price: BigDecimal,
                                  @Query("salesChannel") salesChannel: String):
            Observable<ResponseWrapper<PriceResponse>>

}
