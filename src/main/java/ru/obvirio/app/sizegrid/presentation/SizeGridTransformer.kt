/*
 * Assembles the size grid presenter's reactive pipeline from three stages picked by mode. Mode 1
 * keeps GetSizeGrid events, maps each to an action through presenter.mapper and hands it to the
 * fallback stage, which flatMaps every action into the repository's size grid stream started with
 * Loading. Mode 0 folds results into screen states with presenter.mapper.reduceState.
 */
package ru.obvirio.app.sizegrid.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip
import ru.obvirio.app.publicprofile.presentation.ResultMapper

/**
 * Stream stages of the size grid presenter, chosen by [mode]:
 * 0 reduces results to screen states, 1 turns events into results,
 * any other value turns actions into results.
 */
@Suppress("UNCHECKED_CAST")
class SizeGridTransformer(
  val presenter: SizeGridPresenter,
  val mode: Int
) : ObservableTransformer<Any, Any> {
  override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (mode) {
    0 -> {
      // The selector built from ResultMapper subscribes to a published upstream, so its inner
      // subscriptions share one upstream subscription.
      val selector = ObservablePublishSelector<Any, Any>(
        upstream,
        FunctionWrapper(ResultMapper(13), 1) as Function<Observable<Any>, ObservableSource<Any>>
      )
      val initialState = SizeGridContract.State(false, false, false, false, emptyMap(), null)
      val scan = ObservableScanSeed<Any, Any>(
        selector,
        Functions.justCallable<Any>(initialState),
        FunctionWrapper(presenter.mapper::reduceState, 2)
      )
      // Scan emits its seed before any result; skipping one item drops that all-false, empty
      // initial State so only reduced states reach subscribers.
      ObservableSkip(scan, 1L)
    }
    1 -> ObservablePublishSelector<Any, Any>(
      upstream,
      FunctionWrapper(SizeGridFunctions(0, presenter), 3) as Function<Observable<Any>, ObservableSource<Any>>
    )
    else -> upstream.flatMap(
      FunctionWrapper(SizeGridFunctions(1, presenter), 0) as Function<Any, ObservableSource<Any>>
    )
  }
}
