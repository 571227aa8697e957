/*
 * Serves a defects request by passing the action unchanged to the repository and returning its
 * stream as the use case result.
 */
package ru.obvirio.app.publicationdefects.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationdefects.di.PerPublicationDefects

@PerPublicationDefects
class GetDefectsUseCase(val repository: PublicationDefectsRepository) :
    UseCase<GetDefectsAction, GetDefectsResult>() {

    override fun execute(action: GetDefectsAction): Observable<GetDefectsResult> = repository.getDefects(action)
}
