package ru.obvirio.app.analytics.network

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's own analytics server.
 */
interface AnalyticsApi {

    @POST("/api/v2/events")
    suspend fun sendEvent(@Body params: Map<String, @JvmSuppressWildcards Any>)
}
