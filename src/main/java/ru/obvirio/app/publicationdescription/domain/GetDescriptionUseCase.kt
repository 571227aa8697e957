/*
 * Runs the description load and emits Loading first, then the repository's Success or Error. The
 * screen therefore sees loading before any answer.
 */
package ru.obvirio.app.publicationdescription.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationdescription.di.PerPublicationDescription

@PerPublicationDescription
class GetDescriptionUseCase(val repository: PublicationDescriptionRepository) :
    UseCase<GetDescriptionAction, GetDescriptionResult>() {

    override fun execute(action: GetDescriptionAction): Observable<GetDescriptionResult> =
        repository.getDescription(action).startWith(GetDescriptionResult.Loading)
}
