/*
 * Data operations of the notifications screens, each returning an RxJava Observable. Feed,
 * subscription, read, category, bubble and push-settings calls wrap their payload in
 * ResultWrapper, so a failure arrives as an Error value rather than as a stream error. Only
 * syncNotifications uses its own result type. The feeds come as PageResponse pages, numbered from
 * 1.
 */
package ru.obvirio.app.notifications.domain

import io.reactivex.Observable
import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse
import ru.obvirio.app.core.data.responses.NotificationResponseV2
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.notifications.data.PageResponse
import ru.obvirio.app.notifications.data.ResultWrapper
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesAction
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsAction
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsAction
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsAction
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsAction
import ru.obvirio.app.notifications.domain.read.ReadNotificationAction
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsAction
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserAction

interface NotificationsRepository {
    /**
     * Each of these three feeds returns one page of notifications, and the action chooses the
     * page.
     */
    fun getNeedActionNotifications(action: GetNeedActionNotificationsAction): Observable<ResultWrapper<PageResponse<NotificationResponseV2>>>
    fun getNoCommentsNotifications(action: GetNoCommentsNotificationsAction): Observable<ResultWrapper<PageResponse<NotificationResponseV2>>>
    fun getCommentsNotifications(action: GetCommentsNotificationsAction): Observable<ResultWrapper<PageResponse<NotificationResponseV2>>>
    /**
     * Follows the user and yields a Long in the wrapper.
     */
    fun subscribeUser(action: SubscribeUserAction): Observable<ResultWrapper<Long>>
    /**
     * Unfollows the user and yields a Long in the same wrapper shape.
     */
    fun unsubscribeUser(action: UnsubscribeUserAction): Observable<ResultWrapper<Long>>
    /**
     * Marks one notification as read and returns the notification.
     */
    fun readNotification(action: ReadNotificationAction): Observable<ResultWrapper<NotificationResponseV2>>
    fun getCategories(): Observable<ResultWrapper<List<Category>>>
    /**
     * This result is not wrapped in ResultWrapper, so its errors are carried by
     * SyncNotificationsResult or the stream.
     */
    fun syncNotifications(action: SyncNotificationsAction): Observable<SyncNotificationsResult>
    /**
     * Returns the counters, any of which may be null when the server omits it.
     */
    fun getNotificationBubbles(action: GetNotificationBubblesAction): Observable<ResultWrapper<NotificationBubblesResponse>>
    /**
     * Saves the push settings and returns the push groups in the wrapper.
     */
    fun setPushSettings(action: NotificationsSetPushSettingsAction): Observable<ResultWrapper<List<PushGroupsResponse>>>
    fun getPushSettings(action: NotificationsGetPushSettingsAction): Observable<ResultWrapper<List<PushGroupsResponse>>>
}
