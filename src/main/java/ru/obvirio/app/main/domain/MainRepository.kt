/*
 * Data contract behind the main screen's use cases: each method returns an Observable of result
 * states. In MainRepositoryImpl, failures arrive as an Error or zero value rather than onError,
 * and the account methods return for a guest without a request.
 */
package ru.obvirio.app.main.domain

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.main.domain.categories.GetCategoryResult
import ru.obvirio.app.main.domain.settings.GetSettingsResult
import ru.obvirio.app.main.domain.user.GetUserResult

interface MainRepository {

    fun getUser(): Observable<GetUserResult>

    fun getCategories(): Observable<GetCategoryResult>

    fun getCartQuantity(): Observable<GetCartQuantityResult>

    fun likeProduct(action: LikeProductAction): Observable<LikeProductResult>

    fun subscribe(action: SubscribeAction): Observable<SubscribeResult>

    fun getUnreadNotifications(): Observable<GetUnreadNotificationsResult>

    fun getSettings(): Observable<GetSettingsResult>

    fun getBubbles(): Observable<GetRedCountResult>
}
