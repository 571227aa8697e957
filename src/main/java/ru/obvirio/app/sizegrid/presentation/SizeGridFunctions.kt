package ru.obvirio.app.sizegrid.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.sizegrid.domain.GetSizeGridAction
import ru.obvirio.app.sizegrid.domain.GetSizeGridResult
import ru.obvirio.app.sizegrid.domain.GetSizeGridUseCase

/**
 * Functions of the size grid screen, chosen by [mode]:
 * 0 maps size grid events to results, 1 loads the size grid for an action,
 * any other value checks whether a size is the one selected in the fragment.
 */
@Suppress("UNCHECKED_CAST")
class SizeGridFunctions(val mode: Int, val target: Any) : (Any) -> Any {
  override fun invoke(t: Any): Any = when (mode) {
    0 -> {
      val presenter = target as SizeGridPresenter
      // Only GetSizeGrid events pass. Each becomes an action, then the else mode of
      // SizeGridTransformer loads it.
      val events = (t as Observable<Any>).ofType(SizeGridContract.Event.GetSizeGrid::class.java)
      ObservableMap(events, FunctionWrapper(presenter.mapper::toAction, 4))
        .compose(SizeGridTransformer(presenter, 2))
    }
    // The action must be a GetSizeGridAction, and target must be the presenter.
    1 -> {
      val action = t as GetSizeGridAction
      val useCase: GetSizeGridUseCase = (target as SizeGridPresenter).getSizeGridUseCase
      // Calls the repository held by the use case directly, bypassing any use case logic.
      useCase.repository.getSizeGrid(action).startWith(GetSizeGridResult.Loading)
    }
    else -> (t as SizeValue).value == (target as SizeGridFragment).selectedSize
  }
}
