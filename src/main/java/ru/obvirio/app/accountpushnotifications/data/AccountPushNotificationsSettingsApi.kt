/*
 * Declares the requests for three notification channels, push, email and WhatsApp. Each channel
 * has a GET that lists the account's groups and a PUT that sends the switched-on set. Every call
 * returns the groups in a ResponseWrapper as an Observable. The URLs are absolute, so Retrofit
 * uses them as written instead of the base URL.
 */
package ru.obvirio.app.accountpushnotifications.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface AccountPushNotificationsSettingsApi {

    @GET("https://api.marketplace.example/api/v2/account/pushGroups")
    fun getPushGroups(): Observable<ResponseWrapper<List<PushGroupsResponse>>>

    /** The groups to switch on; the others go off. */
    @PUT("https://api.marketplace.example/api/v2/account/pushGroups")
    fun setPushGroups(@Query("notificationGroupIds") ids: List<Long>): Observable<ResponseWrapper<List<PushGroupsResponse>>>

    @GET("https://api.marketplace.example/api/v2/account/emailGroups")
    fun getEmailGroups(): Observable<ResponseWrapper<List<PushGroupsResponse>>>

    /**
     * As with push, the list goes out as a repeated query parameter: ids [3, 5] become
     * notificationGroupIds=3&notificationGroupIds=5, and an empty list adds no parameter.
     */
    @PUT("https://api.marketplace.example/api/v2/account/emailGroups")
    fun setEmailGroups(@Query("notificationGroupIds") ids: List<Long>): Observable<ResponseWrapper<List<PushGroupsResponse>>>

    @GET("https://api.marketplace.example/api/v2/account/whatsappGroups")
    fun getWhatsappGroups(): Observable<ResponseWrapper<List<PushGroupsResponse>>>

    @PUT("https://api.marketplace.example/api/v2/account/whatsappGroups")
    fun setWhatsappGroups(@Query("notificationGroupIds") ids: List<Long>): Observable<ResponseWrapper<List<PushGroupsResponse>>>
}
