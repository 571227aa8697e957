/*
 * Declares the Retrofit endpoints that read category sizes, additional sizes, attributes and one
 * publication, each as an RxJava Observable. Every @GET holds an absolute URL, which Retrofit uses
 * in place of any base URL.
 */
package ru.obvirio.app.publicationextrainfo.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.network.AdditionalSizeNameResponse
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.publication.data.network.PublicationResponse

interface ExtraInfoApi {

    @GET("https://shop.example/api/v2/catalog/sizes/{categoryId}")
    fun getSizes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<AvailableSizesResponse>>>

    /**
     * Only this request sends the JSON Content-type header.
     */
    @GET("https://shop.example/api/v2/productpublication/additional-sizes/{categoryId}")
    @Headers("Content-type: application/json")
    fun getExtraSizes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<AdditionalSizeNameResponse>>>

    @GET("https://shop.example/api/v2/productpublication/attributes/{categoryId}")
    fun getAttrs(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse>>>

    @GET("https://shop.example/api/v2/productpublication/product/{productId}")
    fun getPublication(@Path("productId") publicationId: Long): Observable<PublicationResponse>

}
