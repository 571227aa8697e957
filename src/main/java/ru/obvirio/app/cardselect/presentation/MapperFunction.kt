package ru.obvirio.app.cardselect.presentation

import io.reactivex.functions.Function

/** Gives a Kotlin mapping to Rx as a [Function]; [kind] 0 is the only one. */
class MapperFunction(private val mapper: (Any?) -> Any?, private val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any = mapper(t)!!
}
