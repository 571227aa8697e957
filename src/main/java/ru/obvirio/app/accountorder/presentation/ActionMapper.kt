/*
 * Adapts a Kotlin mapper to an RxJava Function and casts its result: kind 0 expects a
 * GetOrderDetailAction, any other kind a GetDocumentsAction.
 */
package ru.obvirio.app.accountorder.presentation

import io.reactivex.functions.Function

import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsAction
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailAction

internal class ActionMapper<T : Any>(
    private val kind: Int,
    private val mapper: (T) -> Any,
) : Function<T, Any> {
    override fun apply(args0: T): Any {
        return when (kind) {
            // A mapper returning the other action type throws ClassCastException here.
            0 -> mapper(args0) as GetOrderDetailAction
            else -> mapper(args0) as GetDocumentsAction
        }
    }
}
