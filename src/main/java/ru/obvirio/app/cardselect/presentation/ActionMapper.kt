/*
 * Wraps a Kotlin function as an RxJava Function and casts its result to one of three action types
 * chosen by an integer code.
 */
package ru.obvirio.app.cardselect.presentation

import io.reactivex.functions.Function

import ru.obvirio.app.cardselect.domain.getcards.GetCardsAction
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction

class ActionMapper(
    @JvmField val type: Int,
    @JvmField val mapper: Function1<*, *>
) : Function<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Any): Any? {
        val function = mapper as Function1<Any, Any?>
        // Code 0 casts to GetCardsAction and 1 to OrderInitAction; any other code, such as 2,
        // casts to ResumeOrderAction.
        return when (type) {
            0 -> function.invoke(it) as GetCardsAction?
            1 -> function.invoke(it) as OrderInitAction?
            else -> function.invoke(it) as ResumeOrderAction?
        }
    }
}
