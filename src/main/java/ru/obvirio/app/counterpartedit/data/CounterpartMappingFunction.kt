package ru.obvirio.app.counterpartedit.data

import io.reactivex.functions.Function

import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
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
        // Kind 1 takes the account response's requisites; every other kind, 0 included, its data.
        mapper = when (kind) {
            1 -> CounterpartResultMapper(4)
            else -> { response -> (response as ResponseWrapper<*>).data }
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
