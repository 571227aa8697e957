/*
 * Fetches a page of a seller's products through the repository as a stream of results.
 */
package ru.obvirio.app.product.domain.getsellerproducts

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetSellerProductsUseCase
constructor(val repository: ProductRepository) : UseCase<GetSellerProductsAction, GetSellerProductsResult>() {

    // The action goes to the repository unchanged, and a new Loading is emitted before any
    // repository result.
    override fun execute(action: GetSellerProductsAction): Observable<GetSellerProductsResult> = repository.getSellerProducts(action).startWith(GetSellerProductsResult.Loading())
}
