package ru.obvirio.app.counterpartedit.data

import io.reactivex.functions.Function

import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartedit.domain.CounterpartData

/**
 * Adapts a mapping lambda to an Rx [Function]; [kind] decides the result type.
 */
class CounterpartMappingFunction : Function<Any, Any?> {

    val kind: Int
    val mapper: (Any) -> Any?

    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int) {
        this.kind = kind
        // Only kind 1 selects the second lambda. Every other kind, 0 included, selects the first.
        mapper = when (kind) {
            1 -> `CounterpartEditRepositoryImpl$getCounterpart$2`.c as (Any) -> Any?
            else -> `CounterpartEditRepositoryImpl$getCounterpart$1`.c as (Any) -> Any?
        }
    }

    constructor(mapper: (Any) -> Any?) {
        // Kind 2 makes apply cast every result to CounterpartData.
        kind = 2
        this.mapper = mapper
    }

    override fun apply(t: Any): Any? {

        return when (kind) {
            0 -> mapper(t) as AccountResponseV2
            1 -> mapper(t) as List<*>
            else -> mapper(t) as CounterpartData
        }
    }
}
