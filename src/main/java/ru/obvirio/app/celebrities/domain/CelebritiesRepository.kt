/*
 * Data access for celebrity accounts: listing them, and following or unfollowing one user or
 * several at once. Each call returns an Observable of its own sealed result. CelebritiesPresenter
 * reaches getCelebrities, subscribeUser and unsubscribeUser through use cases and never calls
 * subscribeAll.
 */
package ru.obvirio.app.celebrities.domain

import io.reactivex.Observable
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllAction
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserAction
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult

interface CelebritiesRepository {
    fun getCelebrities(action: GetCelebritiesAction): Observable<GetCelebritiesResult>
    fun subscribeUser(action: SubscribeUserAction): Observable<SubscribeUserResult>
    fun unsubscribeUser(action: UnsubscribeUserAction): Observable<UnsubscribeUserResult>
    fun subscribeAll(action: SubscribeAllAction): Observable<SubscribeAllResult>
}
