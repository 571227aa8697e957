/*
 * Wraps a target object so that it can act as an RxJava Consumer, Function or BiFunction, or as a
 * wheel picker listener. The variant decides how the target is cast and called. Each callback
 * casts target without checking, so a variant paired with the wrong target type throws
 * ClassCastException.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import com.aigestudio.wheelpicker.WheelPicker
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.landingnew.presentation.components.recently_viewed.RecentlyViewedLambda
import ru.obvirio.app.product.presentation.MultiCaseLambda
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract.State

// variant selects which wrapped target is called and how
class SaleConfirmEventAdapter(private val variant: Int, private val target: Any) : Consumer<Any>,
    WheelPicker.OnItemSelectedListener, Function<Any, Any>, BiFunction<Any, Any, Any> {

    /**
     * Variants 0 and 1 both pass the item to a SaleConfirmFinishHandler. Variant 4 and any
     * unlisted variant go to SaleConfirmErrorHandler.
     */
    override fun accept(t: Any) {
        when (variant) {
            0 -> {
                (target as SaleConfirmFinishHandler)(t)
            }
            1 -> {
                (target as SaleConfirmFinishHandler)(t)
            }
            2 -> {
                (target as MultiCaseLambda)(t)
            }
            3 -> {
                (target as SaleConfirmErrorHandler)(t)
            }
            5 -> {
                (target as RecentlyViewedLambda)(t)
            }
            else -> {
                (target as SaleConfirmErrorHandler)(t)
            }
        }
    }

    /**
     * This listener ignores the variant and always writes the picked item's text to the fragment's
     * selectedTime.
     */
    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        (target as SaleConfirmFragment).selectedTime = data.toString()
    }

    override fun apply(t: Any): Any = when (variant) {
        7 -> {
            (target as SaleConfirmActionMapper)(t)
        }
        // The ResultMapper is called only for its effect, because this branch always yields
        // ConfirmResult.Reset.
        8 -> {
            (target as ResultMapper)(t)
            ConfirmResult.Reset
        }
        9 -> {
            (target as SaleConfirmActionMapper)(t)
        }
        else -> {
            (target as ResultMapper)(t)!!
        }
    }

    /**
     * Used as a reducer: it casts the accumulated value to State and passes it, with the incoming
     * result, to the target function.
     */
    override fun apply(state: Any, result: Any): Any {
        return (target as (State, Any) -> State)(state as State, result)
    }
}
