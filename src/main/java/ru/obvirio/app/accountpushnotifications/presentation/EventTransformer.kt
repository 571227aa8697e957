/*
 * Supplies the Rx transformers for the settings screen pipeline, chosen by type. Type 1 shares the
 * event stream and hands it to EventToResultMapper type 0, which splits it into result streams,
 * one per event class. Types 2 to 7 each flatMap actions into one repository call. Type 0 folds
 * the results into the screen State.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import java.util.concurrent.Callable
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper

class EventTransformer(
    @JvmField val presenter: AccountPushNotificationsSettingsPresenter,
    @JvmField val type: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (type) {
        0 -> {
            // Results are reduced into the screen state, starting from idle
            val selector = ObservablePublishSelector(upstream, FunctionWrapper(ApiResponseMapper(1), 6))
            val initialState = AccountPushNotificationsSettingsContract.State(
                AccountPushNotificationsSettingsContract.State.NotificationSettingsState.Idle,
                AccountPushNotificationsSettingsContract.State.NotificationSettingsState.Idle
            )
            val reducer = FunctionWrapper(presenter.mapper::reduceState, 7)
            val callable: Callable<AccountPushNotificationsSettingsContract.State> = Functions.justCallable(initialState)
            // ObservableScanSeed first emits the idle seed. After that it emits each state that
            // presenter.mapper.reduceState returns for the previous state and the next result.
            ObservableScanSeed(selector, callable, reducer)
        }
        1 -> {
            // ObservablePublishSelector gives all the ofType splits inside the selector one shared
            // upstream subscription. Each event therefore reaches every split once, without a new
            // upstream subscription per split.
            ObservablePublishSelector(upstream, FunctionWrapper(EventToResultMapper(presenter, 0), 8))
        }
        2 -> {
            upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 3), 2))
        }
        3 -> {
            upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 5), 4))
        }
        4 -> {
            upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 4), 3))
        }
        5 -> {
            upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 2), 1))
        }
        6 -> {
            upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 6), 5))
        }
        else -> {
            upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 1), 0))
        }
    } as ObservableSource<Any>
}
