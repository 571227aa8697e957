/*
 * Turns a recommended-products request into a stream of results by delegating to the repository.
 */
package ru.obvirio.app.product.domain.getrecommended

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetRecommendedProductsUseCase
constructor(val repository: ProductRepository) : UseCase<GetRecommendedProductsAction, GetRecommendedProductsResult>() {

    // startWith puts a fresh Loading instance first, ahead of every item from the repository's
    // Observable.
    override fun execute(action: GetRecommendedProductsAction): Observable<GetRecommendedProductsResult> = repository.getRecommendedProducts(action).startWith(GetRecommendedProductsResult.Loading())
}
