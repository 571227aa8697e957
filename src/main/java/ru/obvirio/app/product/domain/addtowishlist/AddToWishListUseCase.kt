/*
 * Passes the toggle straight to the repository with no Loading first, so only Added or Error
 * results come out.
 */
package ru.obvirio.app.product.domain.addtowishlist

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class AddToWishListUseCase(val repository: ProductRepository) : UseCase<AddToWishListAction, AddToWishListResult>() {

    override fun execute(action: AddToWishListAction): Observable<AddToWishListResult> = repository.addToWishList(action)
}
