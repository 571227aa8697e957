/*
 * Runs the main screen as a reactive pipeline that takes in UI events and puts out a stream of
 * screen states. eventsToResult splits the incoming events by type. It turns each one into a
 * domain action through the MainMapper map extensions, runs that action through the matching use
 * case, and merges the results of every use case into one Result stream. stateReducer then folds
 * those results into MainContract.State with MainMapper.reduce, in the order they arrive. The
 * results subject is passed unchanged to the base Presenter constructor.
 */
package ru.obvirio.app.main.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.main.domain.GetCartQuantityUseCase
import ru.obvirio.app.main.domain.GetUnreadNotificationsUseCase
import ru.obvirio.app.main.domain.LikeProductUseCase
import ru.obvirio.app.main.domain.SubscribeUseCase
import ru.obvirio.app.main.domain.bubbles.GetBubblesUseCase
import ru.obvirio.app.main.domain.categories.GetCategoriesUseCase
import ru.obvirio.app.main.domain.settings.GetSettingsUseCase
import ru.obvirio.app.main.domain.user.GetUserUseCase

/**
 * Scoped with PerMain, so the Dagger component for that scope provides one shared instance of this
 * presenter.
 */
@PerMain
class MainPresenter @Inject constructor(
    val getUserUseCase: GetUserUseCase,
    val getCategoriesUseCase: GetCategoriesUseCase,
    val getCartQuantityUseCase: GetCartQuantityUseCase,
    val likeProductUseCase: LikeProductUseCase,
    val subscribeUseCase: SubscribeUseCase,
    val getUnreadNotificationsUseCase: GetUnreadNotificationsUseCase,
    private val mapper: MainMapper,
    val getSettingsUseCase: GetSettingsUseCase,
    val getBubblesUseCase: GetBubblesUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<MainContract.Event, MainContract.State, View<MainContract.State, MainContract.Event>>(
    resultsSubject
) {

    /**
     * scan emits the default State first and then one new State for each result, each built from
     * the previous one. For example, a user Loading result followed by a Success result yields
     * three states.
     */
    override fun stateReducer(): ObservableTransformer<Result, MainContract.State> =
        ObservableTransformer { results ->
            results.scan(MainContract.State(), mapper::reduce)
        }

    /**
     * publish subscribes to the event stream once and shares it across all nine branches, so
     * upstream work is not repeated per branch. Each branch filters one event type, and that type
     * selects the matching map overload. Likes and dislikes both go through likeProductUseCase and
     * differ only in the flag the mapper sets.
     */
    override fun eventsToResult(): ObservableTransformer<MainContract.Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.mergeArray<Result>(
                    shared.ofType(MainContract.Event.GetSettings::class.java)
                        .map(mapper::map)
                        .compose(getSettingsUseCase),
                    shared.ofType(MainContract.Event.GetCategories::class.java)
                        .map(mapper::map)
                        .compose(getCategoriesUseCase),
                    shared.ofType(MainContract.Event.GetUser::class.java)
                        .map(mapper::map)
                        .compose(getUserUseCase),
                    shared.ofType(MainContract.Event.ProductLiked::class.java)
                        .map(mapper::map)
                        .compose(likeProductUseCase),
                    shared.ofType(MainContract.Event.GetCartQuantity::class.java)
                        .map(mapper::map)
                        .compose(getCartQuantityUseCase),
                    shared.ofType(MainContract.Event.Subscribe::class.java)
                        .map(mapper::map)
                        .compose(subscribeUseCase),
                    shared.ofType(MainContract.Event.ProductDisliked::class.java)
                        .map(mapper::map)
                        .compose(likeProductUseCase),
                    shared.ofType(MainContract.Event.GetUnreadNotifications::class.java)
                        .map(mapper::map)
                        .compose(getUnreadNotificationsUseCase),
                    shared.ofType(MainContract.Event.GetBubbles::class.java)
                        .map(mapper::map)
                        .compose(getBubblesUseCase)
                )
            }
        }
}
