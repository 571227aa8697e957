package ru.obvirio.app.sizegrid.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.network.AvailableSizesResponse

interface SizeGridApi {

    /** The sizes of a category in every size system (INT, EU, RU, ...), one entry per system. */
    @GET("https://marketplace.example/api/v2/catalog/sizes/{categoryId}")
    fun getSizes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<AvailableSizesResponse>>>
}
