/*
 * Use case that passes each GetUrlAction unchanged to the repository, with one instance per
 * PerCardBinding component. Every result it emits, Error included, comes straight from the
 * repository stream.
 */
package ru.obvirio.app.cardbinding.domain.geturl

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cardbinding.di.PerCardBinding
import ru.obvirio.app.cardbinding.domain.CardBindingRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCardBinding
class GetUrlUseCase @Inject constructor(val repository: CardBindingRepository) : UseCase<GetUrlAction, GetUrlResult>() {

    override fun execute(action: GetUrlAction): Observable<GetUrlResult> = repository.getUrl(action)
}
