package ru.obvirio.app.stories.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Hands each item to [mapper], which must return the stream to flatten (kind 28: a sticker's
 * loading stream, put on the io scheduler).
 */
class StoriesFunctionAdapter(val kind: Int, val mapper: (Any?) -> Any?) : Function<Any, ObservableSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> = mapper(t) as ObservableSource<Any>
}
