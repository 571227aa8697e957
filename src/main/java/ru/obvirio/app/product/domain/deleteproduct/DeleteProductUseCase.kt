/*
 * Deletes a product through the repository and emits Loading with the same id first. A later
 * Success makes ProductFragment.render show a toast and pop the back stack.
 */
package ru.obvirio.app.product.domain.deleteproduct

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class DeleteProductUseCase(val repository: ProductRepository) : UseCase<DeleteProductAction, DeleteProductResult>() {

    override fun execute(action: DeleteProductAction): Observable<DeleteProductResult> =
        repository.deleteProduct(action).startWith(DeleteProductResult.Loading(action.productId))
}
