/*
 * Implements the notifications repository on top of NotificationsApi and the local Database,
 * turning each reply into a ResultWrapper or a SyncNotificationsResult. Network calls follow one
 * pattern: call the API, map the wrapped response to a success, and turn any error into an error
 * value with onErrorReturn, so subscribers receive failures as items rather than as terminal
 * errors. subscribeUser also records the followed user in the database's eventFollowings on
 * success. getCategories reads categories from the DAO and rebuilds them as a tree through the
 * companion's buildCategory.
 */
package ru.obvirio.app.notifications.data

import android.content.Context
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import okhttp3.ResponseBody
import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.responses.NewsResponse
import ru.obvirio.app.core.data.responses.NotificationResponseV2
import ru.obvirio.app.core.domain.UrlParser
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.main.data.models.CategoryEntity
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse
import ru.obvirio.app.notifications.di.PerNotifications
import ru.obvirio.app.notifications.domain.NotificationsRepository
import ru.obvirio.app.notifications.domain.SyncNotificationsAction
import ru.obvirio.app.notifications.domain.SyncNotificationsResult
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesAction
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsAction
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsAction
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsAction
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsAction
import ru.obvirio.app.notifications.domain.read.ReadNotificationAction
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsAction
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserAction

/**
 * Имплементация репозитория нотификаций
 */
@PerNotifications
class NotificationsRepositoryImpl(
    context: Context,
    val database: Database,
    val api: NotificationsApi,
    urlParser: UrlParser
) : NotificationsRepository {
    /**
     * The action is not read; every call asks for incomplete items that need action, all on a
     * single page.
     */
    override fun getNeedActionNotifications(action: GetNeedActionNotificationsAction): Observable<ResultWrapper<PageResponse<NotificationResponseV2>>> {
        // Positional arguments give pageSize=Int.MAX_VALUE, isActionCompleted=false and
        // needAction=true with the rest null, so only those three are sent; the no-comments
        // endpoint is used and the mapping gets no request.
        return api.getNoCommentsNotifications(null, Int.MAX_VALUE, null, false, null, null, true)
            .map { it.toResultWrapperV2() }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    override fun getNoCommentsNotifications(action: GetNoCommentsNotificationsAction): Observable<ResultWrapper<PageResponse<NotificationResponseV2>>> {
        // Page size is fixed at 20, and only the page number comes from the request, which is also
        // handed to the mapping step; all filters stay null and are omitted.
        return api.getNoCommentsNotifications(action.request.page, 20, null, null, null, null, null)
            .map { it.toResultWrapperV2(action.request) }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    /**
     * Same as getNoCommentsNotifications, but against the comments endpoint.
     */
    override fun getCommentsNotifications(action: GetCommentsNotificationsAction): Observable<ResultWrapper<PageResponse<NotificationResponseV2>>> {
        return api.getCommentsNotifications(action.request.page, 20, null, null, null, null, null)
            .map { it.toResultWrapperV2(action.request) }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    /**
     * The success value is the requested user id, not anything read from the response body.
     */
    override fun subscribeUser(action: SubscribeUserAction): Observable<ResultWrapper<Long>> {
        return api.subscribe(action.userId)
            .map<ResultWrapper<Long>> { ResultWrapper.Success(action.userId) }
            .doOnNext {
                // Runs only after a successful subscribe: the entry is added in place to the
                // current value, and then that same object is assigned back to value.
                database.eventFollowings.value = database.eventFollowings.value.apply {
                    add(EventFollowings.EventFollowing(action.userId, true))
                }
            }
            .doOnError { it.printStackTrace() }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    /**
     * Unlike subscribeUser, nothing is written to the database and errors are not logged.
     */
    override fun unsubscribeUser(action: UnsubscribeUserAction): Observable<ResultWrapper<Long>> {
        return api.unsubscribe(action.userId)
            .map<ResultWrapper<Long>> { ResultWrapper.Success(action.userId) }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    override fun readNotification(action: ReadNotificationAction): Observable<ResultWrapper<NotificationResponseV2>> {
        return api.readNotification(action.notificationId)
            .map { it.toResultWrapperV2() }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    /**
     * The read happens on subscription through fromCallable; an empty table makes filter drop the
     * item, so the stream completes without emitting. There is no onErrorReturn here, so a DAO
     * failure reaches the subscriber as an error. Entities are keyed by id, and a duplicate id
     * keeps the last one. Only root entities start trees; for example, root 1 with childrenIds
     * "2-3" yields Category 1 with children 2 and 3.
     */
    override fun getCategories(): Observable<ResultWrapper<List<Category>>> {
        return Observable.fromCallable { database.mainDao().getCategories() }
            .filter { it.isNotEmpty() }
            .map<ResultWrapper<List<Category>>> { entities ->
                entities
                    .map { entity -> entity.id to entity }
                    .toMap()
                    .let { map ->
                        map.values
                            .filter { entity -> entity.root }
                            .map { item -> buildCategory(map, item) }
                    }
                    .let { ResultWrapper.Success(it) }
            }
    }

    /**
     * zipWith subscribes to both calls and emits once each has produced an item; an error from
     * either goes to SyncNotificationsErrorMapper. The zipped list is then dropped, so a success
     * carries no data.
     */
    override fun syncNotifications(action: SyncNotificationsAction): Observable<SyncNotificationsResult> {
        // Загружаем нотификации вместе с отметкой о прочтении и берём только список нотификаций
        return api.getNotifications()
            .zipWith(
                api.readAll(),
                BiFunction<List<NewsResponse>, ResponseBody, List<NewsResponse>> { notifications, _ -> notifications }
            )
            .map<SyncNotificationsResult> { SyncNotificationsResult.Success() }
            .onErrorReturn(SyncNotificationsErrorMapper())
    }

    override fun getNotificationBubbles(action: GetNotificationBubblesAction): Observable<ResultWrapper<NotificationBubblesResponse>> {
        return api.getNotificationBubbles()
            .map { it.toResultWrapper() }
            .onErrorReturn { ResultWrapper.Error(it) }
    }
    override fun setPushSettings(action: NotificationsSetPushSettingsAction): Observable<ResultWrapper<List<PushGroupsResponse>>> {
       // Only groups whose enabled is exactly true count, and groups without an id are dropped;
       // for example, (1, true), (2, false), (null, true) and (4, null) send [1].
       return api.setPushSettings(
            action.groups.filter { it.enabled == true }.mapNotNull { it.id }.toMutableList()
        )
            .map { it.toResultWrapper() }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    override fun getPushSettings(action: NotificationsGetPushSettingsAction): Observable<ResultWrapper<List<PushGroupsResponse>>> {
        return api.getPushSettings()
            .map { it.toResultWrapper() }
            .onErrorReturn { ResultWrapper.Error(it) }
    }

    /**
     * Holds only the private tree builder, which reads from the given map and keeps no state.
     */
    companion object {
        /**
         * childrenIds is a '-'-separated id string, e.g. "12-15" builds children 12 and 15
         * recursively, in string order. An empty string gives null children, not an empty list.
         * getValue throws if a child id is absent from the map, and toLong throws on a
         * non-numeric token.
         */
        private fun buildCategory(map: Map<Long, CategoryEntity>, entity: CategoryEntity): Category {
            return entity.let {
                (if (entity.childrenIds.isNotEmpty()) entity.childrenIds.split('-').map { it.toLong() } else emptyList())
                    .let {
                        // Reached only when childrenIds is empty, since splitting a non-empty
                        // string always yields at least one token; such an entity becomes a leaf.
                        if (it.isEmpty())
                            Category(id = entity.id, name = entity.name)
                        else
                            it.map { map.getValue(it).let { item -> buildCategory(map, item) } }
                                .let { Category(id = entity.id, name = entity.name, children = it) }
                    }
            }
        }
    }
}
