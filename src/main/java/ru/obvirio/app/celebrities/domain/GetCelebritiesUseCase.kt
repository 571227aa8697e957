/*
 * Forwards each action to CelebritiesRepository.getCelebrities and returns that Observable
 * unchanged, with no error mapping.
 */
package ru.obvirio.app.celebrities.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase

class GetCelebritiesUseCase(val repository: CelebritiesRepository) : UseCase<GetCelebritiesAction, GetCelebritiesResult>() {

    override fun execute(action: GetCelebritiesAction): Observable<GetCelebritiesResult> = repository.getCelebrities(action)
}
