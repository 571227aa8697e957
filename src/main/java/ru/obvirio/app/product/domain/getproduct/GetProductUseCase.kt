/*
 * Delegates product loading entirely to the repository and returns its stream unchanged. No
 * Loading is prepended here, so any Loading comes from that stream.
 */
package ru.obvirio.app.product.domain.getproduct

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetProductUseCase(
        val repository: ProductRepository
) : UseCase<GetProductAction, GetProductResult>() {
    override fun execute(action: GetProductAction): Observable<GetProductResult> {
        return repository.getProduct(action)
    }
}
