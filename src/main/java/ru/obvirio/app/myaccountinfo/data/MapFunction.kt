package ru.obvirio.app.myaccountinfo.data

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.HashMap

/**
 * Adapts a Kotlin function to an Rx [Function]; [mode] 0 yields a [HashMap], otherwise an [ObservableSource].
 */
class MapFunction : Function<Any, Any> {
    val mode: Int
    val mapper: (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    constructor() {
        // The no-arg form is tied to a single fixed mapper.
        mode = 0
        mapper = { request -> (request as UpdateAccountRequest).toFieldMap() }
    }

    constructor(mapper: (Any?) -> Any?) {
        mode = 1
        this.mapper = mapper
    }

    override fun apply(value: Any): Any {
        return when (mode) {
            // Fails at runtime if the mapper returns anything but a HashMap.
            0 -> mapper(value) as HashMap<*, *>
            else -> mapper(value) as ObservableSource<*>
        }
    }
}
