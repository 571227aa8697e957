package ru.obvirio.app.subscribeinstagram.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface InstagramInfoApi {

    /** The public page of an Instagram profile, as JSON. */
    @GET("https://www.instagram.com/{profileId}/?__a=1")
    fun getInstagramInfo(@Path("profileId") profileId: String): Observable<InstagramInfoResponse>
}
