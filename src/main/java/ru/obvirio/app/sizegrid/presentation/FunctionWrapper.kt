package ru.obvirio.app.sizegrid.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sizegrid.domain.GetSizeGridAction

/** Adapts a Kotlin function to RxJava's [Function] and [BiFunction]; [mode] tells which function is wrapped. */
@Suppress("UNCHECKED_CAST")
class FunctionWrapper(val function: kotlin.Function<*>, val mode: Int) : Function<Any, Any>, BiFunction<Any, Any, Any> {
  /**
   * Modes 0 and 3 both expect a SizeGridFunctions. A different function type or return type fails
   * with ClassCastException.
   */
  override fun apply(t: Any): Any = when (mode) {
    0 -> (function as SizeGridFunctions).invoke(t) as ObservableSource<*>
    1 -> (function as ResultMapper).invoke(t) as ObservableSource<*>
    3 -> (function as SizeGridFunctions).invoke(t) as ObservableSource<*>
    else -> (function as (Any) -> Any).invoke(t) as GetSizeGridAction
  }

  /**
   * Used as the scan reducer: state must be the current State, and the result is cast back to State.
   */
  override fun apply(state: Any, result: Any): Any =
    (function as (SizeGridContract.State, Any) -> Any).invoke(state as SizeGridContract.State, result) as SizeGridContract.State
}
