package app.fragmentcallbacks

import io.reactivex.functions.Consumer

/** An Rx Consumer over a one-argument function; kind tells its call sites apart. */
class FunctionConsumer(val kind: Int, val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) = function(t)
}
