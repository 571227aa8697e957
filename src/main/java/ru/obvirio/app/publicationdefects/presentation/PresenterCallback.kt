/*
 * Wraps one Kotlin function so it can serve as an Rx Consumer, as a flatMap or publish-selector
 * Function, or as a scan BiFunction, depending on which interface method the caller uses. The
 * one-argument apply casts target by superFunID and returns its output as an ObservableSource.
 * accept hands items to a DefectDeleteCallback. A target that does not match the cast for the
 * called method throws ClassCastException.
 */
package ru.obvirio.app.publicationdefects.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.product.data.ProductResultMapper

// Adapts a Kotlin function to the Rx interfaces; superFunID selects the wrapped function's type
class PresenterCallback(
	val target: kotlin.Function<*>,
	val superFunID: Int,
) : Consumer<Any>, Function<Any, ObservableSource<Any>>, BiFunction<Any, Any, Any> {
	@Suppress("UNCHECKED_CAST")
	override fun apply(t: Any): ObservableSource<Any> {
		// Ids 4 and 5 expect a ProductResultMapper target, and every other id expects a
		// PublicationDefectsEffects.
		return when (superFunID) {
			5 -> {
				val transformer = target as ProductResultMapper
				transformer.invoke(t) as ObservableSource<Any>
			}
			4 -> {
				val transformer = target as ProductResultMapper
				transformer.invoke(t) as ObservableSource<Any>
			}
			3 -> {
				val transformer = target as PublicationDefectsEffects
				transformer.invoke(t) as ObservableSource<Any>
			}

			2 -> {
				val transformer = target as PublicationDefectsEffects
				transformer.invoke(t) as ObservableSource<Any>
			}

			else -> {
				val transformer = target as PublicationDefectsEffects
				transformer.invoke(t) as ObservableSource<Any>
			}
		}
	}

	override fun accept(t: Any) {
		when (superFunID) {
			0 -> {
				val consumer = target as DefectDeleteCallback
				consumer.invoke(t)
			}
			else -> {
				val consumer = target as DefectDeleteCallback
				consumer.invoke(t)
			}
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun apply(state: Any, mviResult: Any): Any {
		val function2 =
			target as Function2<PublicationDefectsContract.State, Any, PublicationDefectsContract.State>
		return function2.invoke(state as PublicationDefectsContract.State, mviResult)
	}

}
