/*
 * Puts GetPublicationResult.Loading in front of the repository's stream. A subscriber therefore
 * always sees Loading first and then what getPublications emits, such as Success with the cards
 * and any ban, or Error.
 */
package ru.obvirio.app.accountpublication.domain.get

import io.reactivex.Observable
import ru.obvirio.app.accountpublication.di.PerAccountPublication
import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountPublication
class GetPublicationUseCase(val repository: AccountPublicationRepository) : UseCase<GetPublicationAction, GetPublicationResult>() {

    override fun execute(action: GetPublicationAction): Observable<GetPublicationResult> =
        repository.getPublications(action).startWith(GetPublicationResult.Loading)
}
