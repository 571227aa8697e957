/*
 * Wraps a lambda as an RxJava Function whose result depends on kind. Kinds 0, 1, 4, 5 and 6 cast
 * the lambda's result to a fixed type. Kinds 2, 3 and any other value run the lambda only for its
 * side effects and return a fixed result object.
 */
package ru.obvirio.app.counterpartedit.data

import io.reactivex.functions.Function

import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartResult
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartResult
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateResult

/**
 * Adapts a mapping lambda to an Rx [Function]; some kinds ignore the lambda's
 * result and return a fixed one.
 */
class CounterpartDelegateFunction(
    val kind: Int,
    val function: (Any) -> Any?
) : Function<Any, Any?> {

    override fun apply(t: Any): Any? {

        return when (kind) {
            // A null or differently typed lambda result throws ClassCastException here, which
            // fails the Rx stream.
            0 -> function(t) as AccountResponseV2.CounterpartResponse
            1 -> function(t) as GetCounterpartResult
            2 -> {
                // The lambda's return value is discarded, so Error is returned whatever the lambda
                // produced.
                function(t)
                GetCounterpartResult.Error
            }
            3 -> {
                function(t)
                DeleteCounterpartResult.Success
            }
            4 -> function(t) as DeleteCounterpartResult
            5 -> function(t) as Boolean
            6 -> function(t) as GetProStateResult
            else -> {
                function(t)
                GetProStateResult.Error
            }
        }
    }
}
