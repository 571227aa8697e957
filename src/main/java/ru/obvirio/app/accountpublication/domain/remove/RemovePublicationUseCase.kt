/*
 * Removal use case scoped to the account-publication component; it hands each action straight to
 * the repository and returns the repository's stream of removal results unchanged.
 */
package ru.obvirio.app.accountpublication.domain.remove

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.accountpublication.di.PerAccountPublication
import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountPublication
class RemovePublicationUseCase @Inject constructor(
    val repository: AccountPublicationRepository
) : UseCase<RemovePublicationAction, RemovePublicationResult>() {

    override fun execute(action: RemovePublicationAction): Observable<RemovePublicationResult> = repository.removePublication(action)
}
