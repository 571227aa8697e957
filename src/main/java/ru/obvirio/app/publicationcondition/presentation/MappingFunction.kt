/*
 * Wraps a Kotlin function as an RxJava Function and casts its result by kind: BigDecimal for 0,
 * ObservableSource for 1, GetConditionAction for 2 and GetPriceUserGetAction for any other kind.
 */
package ru.obvirio.app.publicationcondition.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.math.BigDecimal
import ru.obvirio.app.publicationcondition.domain.GetConditionAction
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetAction

class MappingFunction(
    val kind: Int,
    val function: Function1<Any, Any>,
) : Function<Any, Any> {
    /**
     * The no-argument form maps through priceMapper to a BigDecimal.
     */
    constructor() : this(0, priceMapper as Function1<Any, Any>)

    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> function.invoke(t) as BigDecimal
            1 -> function.invoke(t) as ObservableSource<*>
            2 -> function.invoke(t) as GetConditionAction
            else -> function.invoke(t) as GetPriceUserGetAction
        }
    }
}
