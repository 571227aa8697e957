/*
 * Retrofit endpoints of the publications screen: list the drafts, delete one, read the account,
 * and fetch a category's attributes, all by absolute URLs.
 */
package ru.obvirio.app.accountpublication.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.network.PublicationListResponse

interface AccountPublicationApi {

    /** The seller's products not on sale yet: drafts, under moderation and rejected ones. */
    @GET("https://market.example/api/v2/productpublication/drafts")
    fun getPublications(): Observable<PublicationListResponse>

    /**
     * The answer is a raw body, not a wrapper; the repository only needs success or failure.
     */
    @DELETE("https://market.example/api/v2/productpublication/product/{productId}")
    fun deletePublication(@Path("productId") productId: Long): Observable<ResponseBody>

    /** The account, for its bans. */
    @GET("https://market.example/api/v2/account")
    fun getAccount(): Observable<ResponseWrapper<AccountResponse>>

    /**
     * Attributes come as a list inside the response wrapper, for the category id given in the
     * path.
     */
    @GET("https://market.example/api/v2/productpublication/attributes/{categoryId}")
    fun getAttributes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse>>>
}
