/*
 * Adds a product to the cart through the repository and sends Loading for the same product first,
 * so Loading always comes before the request's Success or Error.
 */
package ru.obvirio.app.product.domain.addtocart

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class AddToCartUseCase(val repository: ProductRepository) : UseCase<AddToCartAction, AddToCartResult>() {

    override fun execute(action: AddToCartAction): Observable<AddToCartResult> =
        repository.addToCart(action).startWith(AddToCartResult.Loading(action.productId))
}
