/*
 * Routes cart screen streams by the integer mode given at construction. Mode 0 hands a shared copy
 * of the upstream to ResultMapper(14) and folds each result it yields into a CartContract.State
 * with the presenter's mapper. Mode 1 splits incoming events by class, maps each to an action with
 * the same mapper, and composes every branch through a fresh transformer whose mode selects one
 * CartActionProcessor. Modes 2 to 7 and every other value, 8 included, flatMap each action into
 * that processor's output. The branch results are merged into one result stream.
 */
package ru.obvirio.app.cart.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import ru.obvirio.app.bargain.data.network.ResultMapper

class CartStreamTransformer(private val presenter: CartPresenter, private val mode: Int) :
    ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // Branches yield streams of different element types, so they share a star-projected type
        // and are cast back to Any on return. Every processor branch uses flatMap, so a new action
        // starts while earlier ones still run and their results can interleave.
        val source: ObservableSource<*> = when (mode) {
            // Folds the shared results into screen states, starting from loading
            0 -> {
                val loading = CartContract.State.CartState.Loading
                // publish gives the selector one shared subscription to the upstream, however many
                // times it subscribes inside. scan emits the seed state with both cart parts
                // loading first, then one reduced state per result.
                upstream.publish { ResultMapper(14)(it) as Observable<Any> }
                    .scan(CartContract.State(loading, loading, null, null), presenter.mapper::reduceState)
            }
            // Turns each kind of event into its action and runs it through the matching processor
            1 -> {
                val mapper = presenter.mapper
                val getCart = upstream.ofType(CartContract.Event.GetCart::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 6))
                val removeItem = upstream.ofType(CartContract.Event.RemoveItem::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 4))
                val updateItem = upstream.ofType(CartContract.Event.UpdateItem::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 7))
                val restoreItem = upstream.ofType(CartContract.Event.GetUnfinished::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 3))
                val removeUnfinished = upstream.ofType(CartContract.Event.RemoveUnfinished::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 5))
                val like = upstream.ofType(CartContract.Event.Like::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 2))
                val resumeOrder = upstream.ofType(CartContract.Event.ResumeOrder::class.java)
                    .map(mapper::toAction)
                    .compose(CartStreamTransformer(presenter, 8))
                // Four branches go through the four-source merge and the rest are chained with
                // mergeWith. OrderConsume events bypass the processors and are mapped straight to
                // results by ResultMapper(15).
                Observable.merge(
                    getCart,
                    removeItem,
                    updateItem,
                    restoreItem
                ).mergeWith(removeUnfinished)
                    .mergeWith(like)
                    .mergeWith(upstream.ofType(CartContract.Event.OrderConsume::class.java).map(ResultMapper(15)))
                    .mergeWith(resumeOrder)
            }
            // Like actions
            2 -> upstream.flatMap { CartActionProcessor(presenter, 4)(it) as Observable<*> }
            // Unfinished order actions
            3 -> upstream.flatMap { CartActionProcessor(presenter, 5)(it) as Observable<*> }
            // Remove item actions
            4 -> upstream.flatMap { CartActionProcessor(presenter, 6)(it) as Observable<*> }
            // Remove unfinished order actions
            5 -> upstream.flatMap { CartActionProcessor(presenter, 1)(it) as Observable<*> }
            // Get cart actions
            6 -> upstream.flatMap { CartActionProcessor(presenter, 0)(it) as Observable<*> }
            // Update item actions
            7 -> upstream.flatMap { CartActionProcessor(presenter, 2)(it) as Observable<*> }
            // Resume order actions
            else -> upstream.flatMap { CartActionProcessor(presenter, 3)(it) as Observable<*> }
        }
        return source as ObservableSource<Any>
    }
}
