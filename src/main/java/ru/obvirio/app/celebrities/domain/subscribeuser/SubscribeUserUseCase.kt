package ru.obvirio.app.celebrities.domain.subscribeuser

import io.reactivex.Observable
import ru.obvirio.app.celebrities.domain.CelebritiesRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/** Follows the user; a failure ends as a Failure result rather than as an error. */
class SubscribeUserUseCase(val repository: CelebritiesRepository) : UseCase<SubscribeUserAction, SubscribeUserResult>() {

    override fun execute(action: SubscribeUserAction): Observable<SubscribeUserResult> =
        repository.subscribeUser(action).onErrorReturn(SubscribeUserResult::Failure)
}
