/*
 * Translates a product through the repository and exposes the outcome as a stream of results.
 */
package ru.obvirio.app.product.domain.translate_product

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class TranslateProductUseCase
constructor(val repository: ProductRepository) : UseCase<TranslateProductAction, TranslateProductResult>() {

    // startWith emits the Loading singleton before any item of the repository's translateProduct
    // Observable.
    override fun execute(action: TranslateProductAction): Observable<TranslateProductResult> = repository.translateProduct(action).startWith(TranslateProductResult.Loading)
}
