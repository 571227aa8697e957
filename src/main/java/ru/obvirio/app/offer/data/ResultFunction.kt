package ru.obvirio.app.offer.data

import io.reactivex.functions.Consumer

/** An Rx consumer handing each value on to function (kind 5: the answer to a password reset). */
class ResultFunction(val kind: Int, val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
