/*
 * Each method starts one server request and turns it into an Observable of result states that
 * subscribes on the RxJava IO scheduler. Failures are logged with Timber and replaced by an Error
 * or zero value, so no stream here ends in onError. The user, cart, unread and badge methods check
 * AccountManager first and skip the network for a guest. getUser also stores the user through
 * DiskMainDataStore, and getSettings writes flags to shared preferences before it emits.
 */
package ru.obvirio.app.main.data

import android.content.Context
import androidx.core.content.edit
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.GetCartQuantityResult
import ru.obvirio.app.main.domain.GetUnreadNotificationsResult
import ru.obvirio.app.main.domain.LikeProductAction
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.main.domain.MainRepository
import ru.obvirio.app.main.domain.SubscribeAction
import ru.obvirio.app.main.domain.SubscribeResult
import ru.obvirio.app.main.domain.categories.GetCategoryResult
import ru.obvirio.app.main.domain.settings.GetSettingsResult
import ru.obvirio.app.main.domain.user.GetUserResult
import timber.log.Timber

/**
 * The main screen's data. A guest has no account counters: they come as zero without a request.
 */
@PerMain
class MainRepositoryImpl(
    private val disk: DiskMainDataStore,
    private val context: Context,
    private val accountManager: AccountManager,
    private val net: NetMainDataStore,
    private val client: MainClient,
    private val settingsProvider: SettingsProvider,
) : MainRepository {

    /**
     * A guest gets a single Unauthorized with no Loading before it; a signed-in user gets Loading,
     * then Success or Error.
     */
    override fun getUser(): Observable<GetUserResult> {
        if (!accountManager.isAuthorized()) return Observable.just(GetUserResult.Unauthorized)
        // The user is saved inside map, on the IO thread, before Success goes out; an exception
        // from the save is caught by onErrorReturn like a failed request.
        return net.getUser()
            .map { response -> response.toUser().also(disk::saveCurrentUser) }
            .map<GetUserResult> { GetUserResult.Success(it) }
            .onErrorReturn { Timber.e(it); GetUserResult.Error }
            .startWith(GetUserResult.Loading)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Not gated on sign-in. The single root category is wrapped in a one-element list; a missing
     * tree or root becomes Error through NetMainDataStore's non-null assertions.
     */
    override fun getCategories(): Observable<GetCategoryResult> = net.getRootCategory()
        .map<GetCategoryResult> { GetCategoryResult.Success(arrayListOf(it)) }
        .onErrorReturn { Timber.e(it); GetCategoryResult.Error }
        .startWith(GetCategoryResult.Loading)
        .subscribeOn(Schedulers.io())

    override fun getCartQuantity(): Observable<GetCartQuantityResult> {
        if (!accountManager.isAuthorized()) return Observable.just(GetCartQuantityResult(total = 0))
        // Counts item positions, so a failed request shows 0, the same as an empty cart, and no
        // Loading state comes first.
        return net.getCartItemIds()
            .map { GetCartQuantityResult(total = it.size) }
            .onErrorReturn { Timber.e(it); GetCartQuantityResult(total = 0) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Liked is emitted at once so the screen can toggle before the server answers, then Synced or
     * Error; Error carries only the product id, not the attempted state.
     */
    override fun likeProduct(action: LikeProductAction): Observable<LikeProductResult> {
        val request = if (action.liked) client.api.like(action.productId) else client.api.dislike(action.productId)
        return request
            .map<LikeProductResult> { LikeProductResult.Synced(action.productId, action.liked) }
            .onErrorReturn { Timber.e(it); LikeProductResult.Error(action.productId) }
            .startWith(LikeProductResult.Liked(action.productId, action.liked))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike likeProduct there is no immediate state, only Success echoing the requested state, or
     * Error.
     */
    override fun subscribe(action: SubscribeAction): Observable<SubscribeResult> {
        val request = if (action.subscribe) client.api.follow(action.userId) else client.api.unfollow(action.userId)
        return request
            .map<SubscribeResult> { SubscribeResult.Success(action.userId, action.subscribe) }
            .onErrorReturn { Timber.e(it); SubscribeResult.Error(action.userId) }
            .subscribeOn(Schedulers.io())
    }

    override fun getUnreadNotifications(): Observable<GetUnreadNotificationsResult> {
        if (!accountManager.isAuthorized()) return Observable.just(GetUnreadNotificationsResult.Success(0L))
        return net.getNotificationBubbles()
            .map<GetUnreadNotificationsResult> {
                // A null count counts as zero: 3 notifications and a null messages count give 3.
                GetUnreadNotificationsResult.Success((it.notificationsCount ?: 0L) + (it.messagesCount ?: 0L))
            }
            .onErrorReturn { Timber.e(it); GetUnreadNotificationsResult.Error }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Stores the server's feature flags where the screens read them.
     */
    override fun getSettings(): Observable<GetSettingsResult> = client.api.getSettings()
        .map<GetSettingsResult> { response ->
            val settings = response.data!!
            val flags = settings.applicationFeatureFlags
            val publication = flags.enableProductPublication ?: false
            // Stories fall back to the storiesIsActive field: a null enableStories with
            // storiesIsActive true gives true.
            val stories = flags.enableStories ?: settings.storiesIsActive ?: false
            // Written before Success is emitted, so a screen reacting to Success already sees the
            // new values; a null data payload throws above and leaves the stored flags unchanged.
            preferences(context).edit {
                putBoolean("IS_STORIES_ENABLED_KEY", stories)
                putBoolean("IS_STREAM_SALES_ENABLED_KEY", flags.enableStreamSales ?: false)
                // Same key name that MainActivity.onSizeSelected reads to choose the bargain
                // screen over the offer screen.
                putBoolean("IS_BARGAINS_ENABLED_KEY", flags.enableBargains ?: settings.isBargainsEnabled)
                putBoolean("IS_PRODUCT_PUBLICATION_ENABLED_KEY", publication)
            }
            // A null static server URL becomes an empty string.
            GetSettingsResult.Success(settings.staticServerUrl.orEmpty(), publication, stories)
        }
        .onErrorReturn { Timber.e(it); GetSettingsResult.Error }
        .startWith(GetSettingsResult.Loading)
        .subscribeOn(Schedulers.io())

    override fun getBubbles(): Observable<GetRedCountResult> {
        // Every counter zero, passed by position in the same order as the mapped call below.
        if (!accountManager.isAuthorized()) return Observable.just(
            GetRedCountResult.Success(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        )
        // Each null counter becomes 0. All arguments are Ints passed by position, so two swapped
        // values still compile; keep the order matching GetRedCountResult.Success.
        return net.getBubbles()
            .map<GetRedCountResult> { data ->
                GetRedCountResult.Success(
                    data.total ?: 0, data.products ?: 0, data.messages ?: 0, data.sales ?: 0,
                    data.deals ?: 0, data.favorites ?: 0, data.likes ?: 0, data.follows ?: 0,
                    data.reviews ?: 0, data.buy ?: 0, data.soldFinished ?: 0, data.payments ?: 0,
                    data.deliveries ?: 0, data.wallet ?: 0, data.cart ?: 0, data.bookmark ?: 0,
                    data.bookmarksNew ?: 0, data.comments ?: 0, data.orders ?: 0, data.offers ?: 0,
                    data.questions ?: 0, data.subscriptions ?: 0,
                )
            }
            .onErrorReturn { Timber.e(it); GetRedCountResult.Error }
            .subscribeOn(Schedulers.io())
    }
}
