package ru.obvirio.app.almevik.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper
import ru.obvirio.app.almevik.presentation.AlmeVikContract.State

/**
 * Adapts one Kotlin function to RxJava's Consumer, Function and BiFunction. kind chooses the cast:
 * accept treats only kind 0 as AlmeVikFunction, and apply treats only kind 4 as
 * PublicationResultMapper.
 */
class FunctionWrapper(
  val function: kotlin.Function<*>,
  val kind: Int
) : Consumer<Any> , Function<Any, Any> , BiFunction<Any, Any, Any> {
  override fun accept(t: Any): Unit {
    when (kind) {
      0 -> (function as AlmeVikFunction).invoke(t)
      else -> (function as PublicationResultMapper).invoke(t)
    }
  }

  override fun apply(t: Any) : Any {
    when (kind) {
      // The result must be an ObservableSource, or the cast throws.
      4 -> return (function as PublicationResultMapper).invoke(t) as ObservableSource<*>
      else -> return (function as AlmeVikFunction).invoke(t) as ObservableSource<*>
    }
  }

  /**
   * Ignores kind. The cast is unchecked, so a function that does not take a State throws only when
   * invoked.
   */
  override fun apply(t: Any, u: Any) : Any
      = (function as Function2<State, Any, State>).invoke(t as State, u)
}
