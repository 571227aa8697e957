/*
 * Passes the commission price lookup straight to the repository. Unlike GetConditionUseCase it
 * adds no Loading, so any Loading must come from the repository.
 */
package ru.obvirio.app.publicationcondition.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationcondition.di.PerPublicationCondition

@PerPublicationCondition
class GetPriceUserGetUseCase(val repository: PublicationConditionRepository) : UseCase<GetPriceUserGetAction, GetPriceUserGetResult>() {

    override fun execute(action: GetPriceUserGetAction): Observable<GetPriceUserGetResult> =
        repository.getPriceUserGet(action)
}
