/*
 * Wraps a Kotlin function so RxJava can call it either as a one-argument Function that returns an
 * ObservableSource or as a state-reducing BiFunction. The one-argument apply casts the function to
 * ApiResponseMapper when type is 6 and to EventToResultMapper otherwise. The two-argument apply
 * ignores type and invokes the function with the previous State and a result to get the next
 * State.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper

class FunctionWrapper(
    @JvmField val function: kotlin.Function<*>,
    @JvmField val type: Int
) : Function<Any, ObservableSource<Any>>,
    BiFunction<AccountPushNotificationsSettingsContract.State, Any, AccountPushNotificationsSettingsContract.State> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any> = when (type) {
        6 -> (function as ApiResponseMapper).invoke(value) as ObservableSource<Any>
        else -> (function as EventToResultMapper).invoke(value) as ObservableSource<Any>
    }

    // Reduces a result into the state
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        state: AccountPushNotificationsSettingsContract.State,
        result: Any
    ): AccountPushNotificationsSettingsContract.State =
        (function as Function2<AccountPushNotificationsSettingsContract.State, Any, AccountPushNotificationsSettingsContract.State>)
            .invoke(state, result)
}
