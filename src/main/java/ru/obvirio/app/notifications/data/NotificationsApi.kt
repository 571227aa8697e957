/*
 * Declares the Retrofit contract for notification, push-group and following endpoints, each
 * returning an RxJava Observable that the repository maps into result wrappers. The two
 * account/notifications calls use relative paths resolved against the configured base URL, while
 * the others give absolute URLs that Retrofit uses as they are. The paged list calls share one set
 * of optional filters, and Retrofit leaves out any query parameter whose value is null, so callers
 * pass null to skip a filter. Calls that return ResponseBody carry no parsed payload.
 */
package ru.obvirio.app.notifications.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse
import ru.obvirio.app.core.data.responses.NewsResponse
import ru.obvirio.app.core.data.responses.NotificationResponseV2
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse

/**
 * Описание рест-сервиса работы с нотификациями
 */
interface NotificationsApi {
    /**
     * Returns the raw list with no wrapper or paging; the repository fetches it together with
     * readAll.
     */
    @GET("account/notifications")
    fun getNotifications(): Observable<List<NewsResponse>>

    /**
     * PUT with no body or parameters, so it acts on the account as a whole rather than on chosen
     * notifications.
     */
    @PUT("account/notifications")
    fun readAll(): Observable<ResponseBody>

    /**
     * Shares its parameter list with getCommentsNotifications; the default nulls leave every
     * filter off.
     */
    @GET("https://api.marketplace.example/api/v2/notifications/nocomments")
    fun getNoCommentsNotifications(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("isRead") isRead: Boolean? = null,
        @Query("isActionCompleted") isActionCompleted: Boolean? = null,
        @Query("onlyType") onlyType: String? = null,
        @Query("exceptType") exceptType: String? = null,
        @Query("needAction") needAction: Boolean? = null
    ): Observable<ResponseWrapper<PageResponseWrapper<NotificationResponseV2>>>

    @GET("https://api.marketplace.example/api/v2/notifications/comments")
    fun getCommentsNotifications(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("isRead") isRead: Boolean? = null,
        @Query("isActionCompleted") isActionCompleted: Boolean? = null,
        @Query("onlyType") onlyType: String? = null,
        @Query("exceptType") exceptType: String? = null,
        @Query("needAction") needAction: Boolean? = null
    ): Observable<ResponseWrapper<PageResponseWrapper<NotificationResponseV2>>>

    /**
     * The notification id fills the path segment, and the reply carries the updated notification.
     */
    @PATCH("https://api.marketplace.example/api/v2/notifications/{notificationId}/read")
    fun readNotification(@Path("notificationId") notificationId: Long): Observable<ResponseWrapper<NotificationResponseV2>>

    @PATCH("https://api.marketplace.example/api/v2/notifications/{notificationId}/complete")
    fun completeAction(@Path("notificationId") notificationId: Long): Observable<ResponseBody>

    @GET("https://api.marketplace.example/api/v2/notifications/bubbles")
    fun getNotificationBubbles(): Observable<ResponseWrapper<NotificationBubblesResponse>>

    @GET("https://api.marketplace.example/api/v2/account/pushGroups")
    fun getPushSettings(
    ): Observable<ResponseWrapper<List<PushGroupsResponse>>>
    /**
     * A list query is repeated once per element, e.g. [1, 2] gives
     * notificationGroupIds=1&notificationGroupIds=2; an empty list sends no such parameter.
     */
    @PUT("https://api.marketplace.example/api/v2/account/pushGroups")
    fun setPushSettings(
        @Query("notificationGroupIds") notificationGroupIds: MutableList<Long>
    ): Observable<ResponseWrapper<List<PushGroupsResponse>>>

    /**
     * subscribe and unsubscribe differ only in verb, PUT versus DELETE, on the same path.
     */
    @PUT("https://api.marketplace.example/api/v2/publicprofile/following/{userId}")
    fun subscribe(@Path("userId") userId: Long): Observable<ResponseBody>

    @DELETE("https://api.marketplace.example/api/v2/publicprofile/following/{userId}")
    fun unsubscribe(@Path("userId") userId: Long): Observable<ResponseBody>

    /**
     * Returns a bare list of user ids inside the common wrapper.
     */
    @GET("https://api.marketplace.example/api/v2/account/followingIds")
    fun getFollowindIds(): Observable<ResponseWrapper<List<Long>>>
}
