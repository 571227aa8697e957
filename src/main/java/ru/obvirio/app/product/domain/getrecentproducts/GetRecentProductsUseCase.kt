/*
 * Streams recent products from the repository, with startWith emitting a Loading before any
 * repository results.
 */
package ru.obvirio.app.product.domain.getrecentproducts

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetRecentProductsUseCase(val repository: ProductRepository)
    : UseCase<GetRecentProductsAction, GetRecentProductsResult>() {

    /**
     * Loading is a class, so each execute call creates a new instance to prepend.
     */
    override fun execute(action: GetRecentProductsAction): Observable<GetRecentProductsResult> = repository.getRecentProducts(action).startWith(GetRecentProductsResult.Loading())
}
