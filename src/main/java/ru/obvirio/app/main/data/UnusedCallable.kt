/*
 * Its call() always throws NullPointerException and never returns a value.
 */
package ru.obvirio.app.main.data

import java.util.concurrent.Callable

@Suppress("ImplicitNullableNothingType")
internal class UnusedCallable(
) : Callable<Any> {

    override fun call(): Nothing? {
        throw NullPointerException()
    }
}
