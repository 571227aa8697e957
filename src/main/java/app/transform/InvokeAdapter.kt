/*
 * Adapts a ResponseMapper to RxJava's Function; both branches do the same cast and call, so kind
 * has no effect.
 */
package app.transform

import io.reactivex.functions.Function

class InvokeAdapter(val kind: Int, val mapper: Function1<Any, Any>) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(it: Any): Any {
        return when(kind) {
            0 -> (mapper as ResponseMapper).invoke(it)
            else -> (mapper as ResponseMapper).invoke(it)
        }
    }
}
