/*
 * Dispatches one of several presenter or activity behaviours through a single Function1, chosen by
 * an integer kind and applied to an untyped receiver. Kind 0 turns a MainPresenter's event stream
 * into one merged stream: it filters each event type, debounces some of them, maps each to an
 * action and composes a MainStreamTransformer. Kinds 1 to 9 run a presenter use case or report the
 * user to AppsFlyer, and any other kind acts on a MainActivity. The receiver's type must match the
 * kind, because each branch casts it before use.
 */
package ru.obvirio.app.main.presentation

import com.appsflyer.AppsFlyerLib
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.main.domain.GetCartQuantityAction
import ru.obvirio.app.main.domain.GetUnreadNotificationsAction
import ru.obvirio.app.main.domain.LikeProductAction
import ru.obvirio.app.main.domain.SubscribeAction
import ru.obvirio.app.main.domain.categories.GetCategoriesAction
import ru.obvirio.app.main.domain.settings.GetSettingsAction
import ru.obvirio.app.main.domain.user.GetUserAction
import ru.obvirio.app.main.domain.user.GetUserResult
import timber.log.Timber

/**
 * Shared function body selected by [kind]: wires MainPresenter events to results,
 * runs the presenter's use cases, reports the user id to AppsFlyer, or handles a MainActivity signal.
 */
class MainPresenterLambda(private val kind: Int, private val receiver: Any) : Function1<Any?, Any?> {
    /**
     * The result type depends on the branch: kind 0 yields the merged Observable, the use-case
     * kinds yield whatever execute returns, and kind 4 and the fallback yield Unit. Any kind
     * outside 0 to 9, negatives included, reaches the else branch.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        // User, like, subscribe and dislike events pass a 100 ms debounce, so a burst of one event
        // type yields only its last event. For example, two ProductLiked events 50 ms apart let
        // only the second through. Each type is debounced on its own stream, so a like followed 50
        // ms later by a dislike lets both through.
        0 -> with(receiver as MainPresenter) {
            // Because of type erasure, this cast checks only that input is an Observable, not its
            // element type.
            input as Observable<MainContract.Event>
            // The nested merges act as one merge of nine sources. Results interleave as each
            // source emits, so no order holds between event types.
            Observable.merge(
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                Observable.merge(

                                    // Settings
                                    input.ofType(MainContract.Event.GetSettings::class.java)
                                        .map(mapper::toAction)
                                        .compose(MainStreamTransformer(this, 4)),

                                    // Category
                                    input.ofType(MainContract.Event.GetCategories::class.java)
                                        .map(mapper::toAction)
                                        .compose(MainStreamTransformer(this, 8)),

                                    // User
                                    input.ofType(MainContract.Event.GetUser::class.java)
                                        .debounce(100L, TimeUnit.MILLISECONDS)
                                        .map(mapper::toAction)
                                        .compose(MainStreamTransformer(this, 7)),

                                    // Like
                                    input.ofType(MainContract.Event.ProductLiked::class.java)
                                        .debounce(100L, TimeUnit.MILLISECONDS)
                                        .map(mapper::toAction)
                                        .compose(MainStreamTransformer(this, 6))
                                ),

                                // Cart
                                input.ofType(MainContract.Event.GetCartQuantity::class.java)
                                    .map(mapper::toAction)
                                    .compose(MainStreamTransformer(this, 3))
                            ),

                            // Subscribe
                            input.ofType(MainContract.Event.Subscribe::class.java)
                                .debounce(100L, TimeUnit.MILLISECONDS)
                                .map(mapper::toAction)
                                .compose(MainStreamTransformer(this, 5))
                        ),

                        // Dislike
                        input.ofType(MainContract.Event.ProductDisliked::class.java)
                            .debounce(100L, TimeUnit.MILLISECONDS)
                            .map(mapper::toAction)
                            .compose(MainStreamTransformer(this, 6))
                    ),

                    // Unread
                    input.ofType(MainContract.Event.GetUnreadNotifications::class.java)
                        .map(mapper::toAction)
                        .compose(MainStreamTransformer(this, 2))
                ),

                // Bubbles
                input.ofType(MainContract.Event.GetBubbles::class.java)
                    .map(mapper::toAction)
                    .compose(MainStreamTransformer(this, 9))
            )
        }
        // Kinds 1 to 9 other than 4 pass input straight to a use case. An action of the wrong type
        // fails the cast here, before the use case runs.
        1 -> with(receiver as MainPresenter) {
            getCategoriesUseCase.execute(input as GetCategoriesAction)
        }
        2 -> with(receiver as MainPresenter) {
            getUnreadNotificationsUseCase.execute(input as GetUnreadNotificationsAction)
        }
        3 -> with(receiver as MainPresenter) {
            getUserUseCase.execute(input as GetUserAction)
        }
        4 -> with(receiver as MainPresenter) {
            // A value that is not a GetUserResult makes this cast throw. A result that is neither
            // Success nor Unauthorized leaves the AppsFlyer customer id unchanged.
            input as GetUserResult
            if (input is GetUserResult.Success) {
                // A Success whose user is null still passes null here through the safe calls, but
                // the log line below is skipped.
                AppsFlyerLib.getInstance().setCustomerUserId(input.user?.id?.toString())
                input.user?.let { Timber.Forest.d("AppsFlyer: setCustomerUserId(${it.id})") }
            } else if (input is GetUserResult.Unauthorized) {
                AppsFlyerLib.getInstance().setCustomerUserId(null)
                Timber.Forest.d("AppsFlyer: setCustomerUserId(null)")
            }
            // Unit is returned so that this side-effect-only branch still gives invoke a value.
            Unit
        }
        5 -> with(receiver as MainPresenter) {
            likeProductUseCase.execute(input as LikeProductAction)
        }
        6 -> with(receiver as MainPresenter) {
            subscribeUseCase.execute(input as SubscribeAction)
        }
        7 -> with(receiver as MainPresenter) {
            getCartQuantityUseCase.execute(input as GetCartQuantityAction)
        }
        8 -> with(receiver as MainPresenter) {
            getSettingsUseCase.execute(input as GetSettingsAction)
        }
        9 -> with(receiver as MainPresenter) {
            getBubblesUseCase.execute(input as GetRedCountAction)
        }
        else -> with(receiver as MainActivity) {
            // The receiver must be a MainActivity here, so any other receiver type throws
            // ClassCastException before handlePendingValue runs. handlePendingValue is called
            // before the view model's pendingValue is touched.
            handlePendingValue()
            // Reading value creates the view model on first access if the lazy holder has not
            // created it yet.
            val vm = viewModelLazy.value
            vm.pendingValue.t(null)
            Unit
        }
    }
}
