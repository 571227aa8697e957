/*
 * Fetches unfinished orders by delegating to the cart repository and casting its stream to
 * GetUnfinishedResult, so any emitted value of another type ends the stream with a
 * ClassCastException.
 */
package ru.obvirio.app.cart.domain.unfinished

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class GetUnfinishedUseCase @Inject constructor(
    private val repository: CartRepository
) : UseCase<GetUnfinishedAction, GetUnfinishedResult>() {

    override fun execute(action: GetUnfinishedAction): Observable<GetUnfinishedResult> =
        repository.getUnfinished(action).cast(GetUnfinishedResult::class.java)
}
