/*
 * Supplies the stages of the presenter's RxJava pipeline, chosen by index. Stage 4 turns the event
 * stream into results through EventToResultMapper index 0. Stage 3 folds those results into
 * AccountMenuContract.State. Stages 0–2 flatMap actions into use cases, and 5, 6 and the else
 * branch flatMap actions into EventToResultMapper's per-action stages, which the event splitter
 * composes onto each event class.
 */
package ru.obvirio.app.accountmenu.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

/**
 * Stream transformers of the account menu presenter; [index] selects the stage.
 */
@Suppress("UNCHECKED_CAST")
class PresenterStreamTransformer(
        val presenter: AccountMenuPresenter,
        val index: Int
) : ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when(index) {
            // flatMap subscribes to each action's stream as it arrives, so results of overlapping
            // actions may interleave.
            0 -> upstream.flatMap(ActionMapFunction(4, presenter.getRedCountUseCase::execute as (Any) -> Any) as Function<Any, ObservableSource<Any>>)
            1 -> upstream.flatMap(ActionMapFunction(5, presenter.updateSexUseCase::execute as (Any) -> Any) as Function<Any, ObservableSource<Any>>)
            2 -> upstream.flatMap(ActionMapFunction(3, presenter.getBargainBubblesUseCase::execute as (Any) -> Any) as Function<Any, ObservableSource<Any>>)
            3 -> {
                // Reduce results into the screen state, starting from the initial state and skipping it
                val resultsSelector = StreamFunctionAdapter(AccountAddressResultMapper(25), 3)
                // Publishing shares one upstream subscription with the stream the selector builds
                // from it.
                val shared = ObservablePublishSelector<Any, Any>(upstream, resultsSelector)
                val initialState = AccountMenuContract.State(
                        true,
                        false,
                        AccountMenuContract.UploadAvatarState.Idle(""),
                        AccountMenuContract.GetAccountMenuState.Idle,
                        AccountMenuContract.GetSexState.Idle,
                        null,
                        null
                )
                val reducer = StreamFunctionAdapter(presenter.mapper::reduceState, 4)
                // justCallable hands the same initialState instance to every subscriber. The scan
                // first emits the seed, then one reduced state per result.
                val seed = ObservableScanSeed<Any, Any>(shared, Functions.justCallable<Any>(initialState), reducer)
                // Skipping one drops the seed. For results r1 and r2, scan emits S0, S1 =
                // reduce(S0, r1) and S2 = reduce(S1, r2), and subscribers see only S1 and S2.
                ObservableSkip(seed, 1)
            }
            4 -> {
                val eventsToResults = EventToResultMapper(presenter, 0)
                // Publishing lets the per-class ofType filters in EventToResultMapper share one
                // subscription to the events.
                ObservablePublishSelector<Any, Any>(upstream, StreamFunctionAdapter(eventsToResults, 5))
            }
            // Stage 5 serves GetSex, stage 6 account menu info, and the else branch upload avatar.
            5 -> upstream.flatMap(StreamFunctionAdapter(EventToResultMapper(presenter, 1), 0))
            6 -> upstream.flatMap(StreamFunctionAdapter(EventToResultMapper(presenter, 3), 2))
            else -> upstream.flatMap(StreamFunctionAdapter(EventToResultMapper(presenter, 2), 1))
        }
    }
}
