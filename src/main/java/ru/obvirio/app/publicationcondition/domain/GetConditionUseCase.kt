/*
 * Loads the draft through the repository. startWith emits Loading first, before anything the
 * repository's Observable sends.
 */
package ru.obvirio.app.publicationcondition.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationcondition.di.PerPublicationCondition

@PerPublicationCondition
class GetConditionUseCase(val repository: PublicationConditionRepository) : UseCase<GetConditionAction, GetConditionResult>() {

    override fun execute(action: GetConditionAction): Observable<GetConditionResult> =
        repository.getCondition(action).startWith(GetConditionResult.Loading)
}
