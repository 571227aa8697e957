/*
 * Narrows the repository's untyped cart stream to GetCartResult; an item of any other type ends
 * the stream with a ClassCastException.
 */
package ru.obvirio.app.cart.domain.getcart

import io.reactivex.Observable
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class GetCartUseCase(
    private val repository: CartRepository
) : UseCase<GetCartAction, GetCartResult>() {

    override fun execute(action: GetCartAction): Observable<GetCartResult> =
        repository.getCart(action).cast(GetCartResult::class.java)
}
