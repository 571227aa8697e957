/*
 * Passes the action to the repository, which sends follow or unfollow and emits Success or Error,
 * with no immediate state.
 */
package ru.obvirio.app.main.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.main.di.PerMain

@PerMain
class SubscribeUseCase(
    private val repository: MainRepository
) : UseCase<SubscribeAction, SubscribeResult>() {

    override fun execute(action: SubscribeAction): Observable<SubscribeResult> = repository.subscribe(action)
}
