/*
 * Forwards an item update to the repository and casts the stream to UpdateItemResult; unlike the
 * other use cases here, it injects the concrete CartRepositoryImpl.
 */
package ru.obvirio.app.cart.domain.updateitem

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.cart.data.CartRepositoryImpl
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.core.domain.usecase.UseCase

@PerNewCart
class UpdateItemUseCase @Inject constructor(
    private val repository: CartRepositoryImpl
) : UseCase<UpdateItemAction, UpdateItemResult>() {

    override fun execute(action: UpdateItemAction): Observable<UpdateItemResult> =
        repository.updateItem(action).cast(UpdateItemResult::class.java)
}
