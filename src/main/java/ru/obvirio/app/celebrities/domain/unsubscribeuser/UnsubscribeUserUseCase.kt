/*
 * Forwards each action to CelebritiesRepository.unsubscribeUser as is. Unlike
 * SubscribeUserUseCase, it maps no error to Failure, so stream errors pass straight through.
 */
package ru.obvirio.app.celebrities.domain.unsubscribeuser

import io.reactivex.Observable
import ru.obvirio.app.celebrities.domain.CelebritiesRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class UnsubscribeUserUseCase(val repository: CelebritiesRepository) : UseCase<UnsubscribeUserAction, UnsubscribeUserResult>() {

    override fun execute(action: UnsubscribeUserAction): Observable<UnsubscribeUserResult> = repository.unsubscribeUser(action)
}
