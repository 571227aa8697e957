/*
 * Runs the repository's information request for a draft with Loading put in front of it, so
 * subscribers see the loading result before anything the repository emits.
 */
package ru.obvirio.app.publicationinformation.domain.getinformation

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationinformation.di.PerPublicationInformation
import ru.obvirio.app.publicationinformation.domain.PublicationInformationRepository

@PerPublicationInformation
class GetInformationUseCase(val repository: PublicationInformationRepository) :
    UseCase<GetInformationAction, GetInformationResult>() {

    override fun execute(action: GetInformationAction): Observable<GetInformationResult> =
        repository.getInformation(action).startWith(GetInformationResult.Loading)
}
