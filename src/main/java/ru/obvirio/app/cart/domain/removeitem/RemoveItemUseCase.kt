/*
 * Passes a removal request straight to the cart repository and casts its stream to
 * RemoveItemResult; any emitted value of another type ends the stream with a ClassCastException.
 */
package ru.obvirio.app.cart.domain.removeitem

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class RemoveItemUseCase @Inject constructor(
    private val repository: CartRepository
) : UseCase<RemoveItemAction, RemoveItemResult>() {

    override fun execute(action: RemoveItemAction): Observable<RemoveItemResult> =
        repository.removeItem(action).cast(RemoveItemResult::class.java)
}
