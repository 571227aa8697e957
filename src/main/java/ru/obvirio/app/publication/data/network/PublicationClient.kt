package ru.obvirio.app.publication.data.network

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.core.data.BaseClient
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.di.PerPublication

@PerPublication
class PublicationClient(
    context: Context,
    gson: Gson,
    okHttpClient: OkHttpClient,
    val database: Database
) : BaseClient<PublicationApi>(gson, okHttpClient) {


    /**
     * Calls straight through to the API with no caching or mapping.
     */
    fun loadPublication(publicationId: Long): Observable<PublicationResponse> {
        return api.getPublication(publicationId)
    }

    fun publishProduct(request: NewProductRemote): Observable<ResponseBody> {
        // copy leaves the caller's request unchanged. The prices are in the current currency, and
        // userRole and availability always override the caller's values.
        return api.publish(request.copy(currencyCode = currentCurrency()?.code ?: request.currencyCode, userRole = 11, availability = -1))
    }

    /**
     * The draft whose filled steps are asked for; the steps are told from its fields.
     */
    fun getStepsInfo(productId: Long): Observable<PublicationResponse> = loadPublication(productId)

    fun publishAndGetResult(request: NewProductRemote): Observable<ResponseWrapper<ProductResponseV2Dto>> =
        api.publishAndGetResult(request)

    fun deleteProduct(productId: Long): Observable<ResponseBody> = api.deleteProduct(productId)

}
