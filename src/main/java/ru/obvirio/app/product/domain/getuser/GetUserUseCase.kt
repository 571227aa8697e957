/*
 * Loads a user through the repository as a stream of results.
 */
package ru.obvirio.app.product.domain.getuser

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetUserUseCase
constructor(val repository: ProductRepository) : UseCase<GetUserAction, GetUserResult>() {

    // The single Loading object is emitted first, ahead of every repository item, so each run
    // emits that same instance.
    override fun execute(action: GetUserAction): Observable<GetUserResult> = repository.getUser(action).startWith(GetUserResult.Loading)
}
