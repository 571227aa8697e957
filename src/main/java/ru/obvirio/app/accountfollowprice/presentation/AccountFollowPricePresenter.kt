/*
 * Converts screen events into domain results and folds those results into screen state. Each
 * incoming event is routed by its type, turned into an action by the mapper and handed to the
 * matching use case, and the result streams of all four use cases are merged into one.
 * stateReducer then scans that merged stream from a default State, so each emitted state builds on
 * the one before it.
 */
package ru.obvirio.app.accountfollowprice.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.addtocart.AddToCartUseCase
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceUseCase
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesUseCase
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

@PerAccountFollowPrice
class AccountFollowPricePresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: AccountFollowPriceMapper,
    val getFollowPriceUseCase: GetFollowPriceUseCase,
    val unfollowUseCase: UnfollowUseCase,
    val addToCartUseCase: AddToCartUseCase,
    val getSizesUseCase: GetSizesUseCase
) : Presenter<AccountFollowPriceContract.Event, AccountFollowPriceContract.State, View<AccountFollowPriceContract.State, AccountFollowPriceContract.Event>>(resultsSubject) {

    /**
     * publish shares one subscription to the event stream among the four ofType branches, so each
     * event reaches every branch without subscribing upstream four times. Every branch uses
     * flatMap, so requests run concurrently: two GetFollowPriceList events start two loads, and
     * their results may interleave in any order.
     */
    override fun eventsToResult(): ObservableTransformer<AccountFollowPriceContract.Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.mergeArray(
                    shared.ofType(AccountFollowPriceContract.Event.GetFollowPriceList::class.java)
                        .map(GetFollowPriceEventFunction(mapper))
                        .flatMap { getFollowPriceUseCase(it) },
                    shared.ofType(AccountFollowPriceContract.Event.Unfollow::class.java)
                        .map(UnfollowEventFunction(mapper))
                        .compose(unfollow()),
                    shared.ofType(AccountFollowPriceContract.Event.AddToCart::class.java)
                        .map(AddToCartEventFunction(mapper))
                        .compose(addToCart()),
                    shared.ofType(AccountFollowPriceContract.Event.GetSizes::class.java)
                        .map(GetSizesEventFunction(mapper))
                        .compose(getSizes())
                )
            }
        }

    // Здесь мы обрабатываем результаты выполнения Action
    override fun stateReducer(): ObservableTransformer<Result, AccountFollowPriceContract.State> =
        ObservableTransformer { results ->
            results.scan(AccountFollowPriceContract.State(), ReducerFunction(mapper))
        }

    /**
     * Every Unfollow action starts its own request and none is cancelled, so a repeated tap sends
     * the call twice.
     */
    private fun unfollow() = ObservableTransformer<UnfollowAction, Result> { actions ->
        actions.flatMap(UnfollowUseCaseFunction(unfollowUseCase))
    }

    /**
     * Same shape as unfollow: each add-to-cart action flows into the use case, and all its results
     * are merged onward.
     */
    private fun addToCart() = ObservableTransformer<AddToCartAction, Result> { actions ->
        actions.flatMap(AddToCartUseCaseFunction(addToCartUseCase))
    }

    private fun getSizes() = ObservableTransformer<GetSizesAction, Result> { actions ->
        actions.flatMap(GetSizesUseCaseFunction(getSizesUseCase))
    }
}
