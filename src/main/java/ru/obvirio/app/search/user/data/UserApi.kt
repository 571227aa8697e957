package ru.obvirio.app.search.user.data

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import ru.obvirio.app.search.data.TopUsersResponse

interface UserApi {

    @GET("suggest_user")
    fun search(@Query("query") query: String): Observable<TopUsersResponse>

    /**
     * Same endpoint as search; the extra parameters report which user was picked.
     */
    @GET("suggest_user")
    fun saveResult(
        @Query("query") query: String,
        @Query("result_id") idString: String,
        @Query("result_select") selectedPosition: String
    ): Observable<JsonObject>
}
