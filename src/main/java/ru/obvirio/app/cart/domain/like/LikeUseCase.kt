/*
 * Narrows the repository's untyped like stream to CartLikeResult; an item of another type ends it
 * with a ClassCastException.
 */
package ru.obvirio.app.cart.domain.like

import io.reactivex.Observable
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class LikeUseCase(
    private val repository: CartRepository
) : UseCase<LikeAction, CartLikeResult>() {

    override fun execute(action: LikeAction): Observable<CartLikeResult> =
        repository.like(action).cast(CartLikeResult::class.java)
}
