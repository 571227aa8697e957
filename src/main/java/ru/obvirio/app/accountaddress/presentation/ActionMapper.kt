/*
 * Adapts a Kotlin function into an RxJava Function: apply runs the wrapped function on its input
 * and casts the result to one of three address action types, chosen by kind.
 */
package ru.obvirio.app.accountaddress.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressAction
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressAction
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressAction

/**
 * Приводит результат [function] к типу действия, выбранному по [kind]
 */
class ActionMapper(
    val kind: Int,
    val function: Function1<Any, Any>
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // kind 0 expects GetAddressAction and 1 expects UpdateAddressAction; any other value, such
        // as 2 or -1, expects DeleteAddressAction. A result of the wrong type throws
        // ClassCastException.
        return when (kind) {
            0 -> function.invoke(o) as GetAddressAction
            1 -> function.invoke(o) as UpdateAddressAction
            else -> function.invoke(o) as DeleteAddressAction
        }
    }
}
