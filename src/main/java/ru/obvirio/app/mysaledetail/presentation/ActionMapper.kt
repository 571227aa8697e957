/*
 * Wraps a Kotlin lambda as an RxJava Function, and both kinds hand the event to mapper unchanged.
 */
package ru.obvirio.app.mysaledetail.presentation

import io.reactivex.functions.Function

class ActionMapper(val kind: Int, val mapper: (Any) -> Any) : Function<Any, Any> {

    override fun apply(event: Any): Any {
        return when (kind) {
            0 -> mapper.invoke(event)
            else -> mapper.invoke(event)
        }
    }
}
