/*
 * Runs the cart screen as a reactive pipeline: events from the view become Results, and Results
 * are folded into one State. CartMapper sits at both ends, turning each event into the action its
 * use case expects and reducing each Result into the next State. Each use case is an
 * ObservableTransformer composed onto the stream of its own event type. OrderConsume needs no use
 * case and maps straight to OrderResumeConsumed. Both transformers override hooks of the Presenter
 * base class, which also receives the shared Result subject.
 */
package ru.obvirio.app.cart.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.getcart.GetCartUseCase
import ru.obvirio.app.cart.domain.like.LikeUseCase
import ru.obvirio.app.cart.domain.removeitem.RemoveItemUseCase
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedUseCase
import ru.obvirio.app.cart.domain.resumeorder.OrderResumeConsumed
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderUseCase
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedUseCase
import ru.obvirio.app.cart.domain.updateitem.UpdateItemUseCase
import ru.obvirio.app.cart.presentation.CartContract.Event
import ru.obvirio.app.cart.presentation.CartContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

/**
 * PerNewCart is a scope annotation, so every injection within a component of that scope gets the
 * same presenter instance.
 */
@PerNewCart
class CartPresenter @Inject constructor(
    resultsSubject: PublishSubject<Result>,

    val mapper: CartMapper,
    val getCartUseCase: GetCartUseCase,
    val getUnfinishedUseCase: GetUnfinishedUseCase,
    val removeItemUseCase: RemoveItemUseCase,
    val updateItemUseCase: UpdateItemUseCase,
    val removeUnfinishedUseCase: RemoveUnfinishedUseCase,
    val likeUseCase: LikeUseCase,
    val resumeOrderUseCase: ResumeOrderUseCase
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * scan is seeded with a fresh default State and emits it before any Result arrives. Each
     * Result then goes to mapper.stateReducer together with the previous State. With results r1
     * and r2, the stream is State(), then reduce(State(), r1), then reduce of that with r2.
     */
    override fun stateReducer() = ObservableTransformer<Result, State> { results ->
        results.scan(State(), mapper::stateReducer)
    }

    /**
     * publish shares one upstream subscription across all the ofType branches. Event types not
     * listed here produce no Result. Results are merged in arrival order, and an error from any
     * use case ends the whole merged stream.
     */
    override fun eventsToResult() = ObservableTransformer<Event, Result> { events ->
        events.publish { shared ->
            Observable.mergeArray(
                shared.ofType(Event.GetCart::class.java).map(mapper::getCartAction).compose(getCartUseCase),
                shared.ofType(Event.GetUnfinished::class.java).map(mapper::getUnfinishedAction).compose(getUnfinishedUseCase),
                shared.ofType(Event.UpdateItem::class.java).map(mapper::updateItemAction).compose(updateItemUseCase),
                shared.ofType(Event.RemoveItem::class.java).map(mapper::removeItemAction).compose(removeItemUseCase),
                shared.ofType(Event.RemoveUnfinished::class.java).map(mapper::removeUnfinishedAction).compose(removeUnfinishedUseCase),
                shared.ofType(Event.Like::class.java).map(mapper::likeAction).compose(likeUseCase),
                shared.ofType(Event.ResumeOrder::class.java).map(mapper::resumeOrderAction).compose(resumeOrderUseCase),
                shared.ofType(Event.OrderConsume::class.java).map { OrderResumeConsumed }
            )
        }
    }

}
