/*
 * Turns presenter input into result streams for the follow-price screen. For type 0 the input is
 * the published event stream. It is split by event class, and each branch turns events into
 * actions through the presenter's mapper. Each branch then hands its actions to a
 * PresenterTransformer that runs the matching use case, and the four result streams are merged
 * into one. PresenterTransformer type 4 flatMaps each follow-price action back into this class
 * with type 1, which reaches the else branch.
 */
package ru.obvirio.app.accountfollowprice.presentation

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceAction

/**
 * With [type] 0 maps the shared event stream to results, otherwise runs the follow price use case.
 */
class EventsToResultMapper(
    private val presenter: AccountFollowPricePresenter,
    private val type: Int
) : (Any) -> Observable<Any> {

    /**
     * The casts from Any are unchecked. A wrong input type fails with ClassCastException only
     * where the value is used as the cast type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Observable<Any> {
        return when (type) {
            0 -> {
                val source = input as Observable<Any>
                // Each ofType branch subscribes to source on its own. Because PresenterTransformer
                // passes this mapper to publish, source is shared, so every event reaches all four
                // filters and only the matching one forwards it. GetFollowPriceList goes to
                // transformer type 4, Unfollow to 1, AddToCart to 2 and GetSizes to 3.
                Observable.merge(
                    source.ofType(AccountFollowPriceContract.Event.GetFollowPriceList::class.java)
                        .map(presenter.mapper::toAction)
                        .compose(PresenterTransformer(presenter, 4)),
                    source.ofType(AccountFollowPriceContract.Event.Unfollow::class.java)
                        .map(presenter.mapper::toAction)
                        .compose(PresenterTransformer(presenter, 1)),
                    source.ofType(AccountFollowPriceContract.Event.AddToCart::class.java)
                        .map(presenter.mapper::toAction)
                        .compose(PresenterTransformer(presenter, 2)),
                    source.ofType(AccountFollowPriceContract.Event.GetSizes::class.java)
                        .map(presenter.mapper::toAction)
                        .compose(PresenterTransformer(presenter, 3))
                )
            }
            else -> {
                // Input that is not a GetFollowPriceAction throws ClassCastException here.
                presenter.getFollowPriceUseCase.execute(input as GetFollowPriceAction) as Observable<Any>
            }
        }
    }
}
