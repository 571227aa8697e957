/*
 * Wraps GetConditionUseCase as a plain function, so the presenter can pass it straight to flatMap;
 * each action yields the use case's Observable of results unchanged.
 */
package ru.obvirio.app.publicationcondition.presentation

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationcondition.domain.GetConditionAction
import ru.obvirio.app.publicationcondition.domain.GetConditionUseCase

class GetConditionUseCaseFunction(
  private val getConditionUseCase: GetConditionUseCase
) : (GetConditionAction) -> Observable<out Result> {
  override fun invoke(action: GetConditionAction): Observable<out Result> {
    return getConditionUseCase.execute(action)
  }
}
