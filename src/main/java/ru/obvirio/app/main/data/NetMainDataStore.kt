/*
 * Each method calls one MainClient.api endpoint and maps the response to its inner payload;
 * scheduling and error handling are left to MainRepositoryImpl.
 */
package ru.obvirio.app.main.data

import io.reactivex.Observable
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.main.data.models.UserResponse
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.categories.CategoryResponse
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse

/**
 * Reads the main screen's data from the server, unwrapped from the response envelope.
 */
@PerMain
class NetMainDataStore(private val client: MainClient) {

    /**
     * The !! assertion throws inside map when the payload is missing; RxJava delivers that as
     * onError, which the repository turns into Error.
     */
    fun getUser(): Observable<UserResponse> = client.api.getAccount().map { it.data!! }

    /**
     * Both the data and its category must be present; either one missing ends the stream with an
     * error.
     */
    fun getRootCategory(): Observable<CategoryResponse> = client.api.getCategoryTree().map { it.data!!.category!! }

    /**
     * The ids of the cart's items, one per position.
     */
    fun getCartItemIds(): Observable<List<Long>> = client.api.getCart()
        .map { response -> response.data?.groups?.flatMap { group -> group.items.map { it.id } } ?: emptyList() }

    fun getNotificationBubbles(): Observable<NotificationBubblesResponse> =
        client.api.getNotificationBubbles().map { it.data!! }

    fun getBubbles(): Observable<RedCounterResponse> = client.api.getBubbles().map { it.data!! }
}
