/*
 * Hands the unfinished-order removal request to the cart repository and casts the emitted values
 * to RemoveUnfinishedResult, so a value of any other type ends the stream with a
 * ClassCastException.
 */
package ru.obvirio.app.cart.domain.removeunfinished

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class RemoveUnfinishedUseCase @Inject constructor(
    private val repository: CartRepository
) : UseCase<RemoveUnfinishedAction, RemoveUnfinishedResult>() {

    override fun execute(action: RemoveUnfinishedAction): Observable<RemoveUnfinishedResult> =
        repository.removeUnfinished(action).cast(RemoveUnfinishedResult::class.java)
}
