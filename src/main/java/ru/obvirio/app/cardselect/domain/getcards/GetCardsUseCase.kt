/*
 * Loads the card list by delegating to CardSelectRepository.getCardList. It narrows the
 * repository's untyped stream to GetCardsResult items.
 */
package ru.obvirio.app.cardselect.domain.getcards

import io.reactivex.Observable
import ru.obvirio.app.cardselect.di.PerCardSelect
import ru.obvirio.app.cardselect.domain.CardSelectRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerCardSelect
class GetCardsUseCase(
    private val repository: CardSelectRepository
) : UseCase<GetCardsAction, GetCardsResult>() {

    /**
     * cast() fails the stream with a ClassCastException if the repository emits anything that is
     * not a GetCardsResult.
     */
    override fun execute(action: GetCardsAction): Observable<GetCardsResult> =
        repository.getCardList(action).cast(GetCardsResult::class.java)
}
