/*
 * Wraps a Kotlin mapper as an RxJava Function and casts its result to the SavePublicationAction
 * subtype chosen by kind: 0 is Step6, 1 is Step1, 2 is Step3, 3 is Step4 and anything else is
 * Step5. A mapper that returns another subtype fails with ClassCastException in apply.
 */
package ru.obvirio.app.publication.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.publication.domain.SavePublicationAction

class ActionStepMapper<T : Any, R : SavePublicationAction>(
    private val kind: Int,
    private val function: Function1<T, R>
) : Function<T, Any> {
    override fun apply(t: T): Any {
        return when (kind) {
            0 -> function.invoke(t) as SavePublicationAction.Step6
            1 -> function.invoke(t) as SavePublicationAction.Step1
            2 -> function.invoke(t) as SavePublicationAction.Step3
            3 -> function.invoke(t) as SavePublicationAction.Step4
            else -> function.invoke(t) as SavePublicationAction.Step5
        }
    }
}
