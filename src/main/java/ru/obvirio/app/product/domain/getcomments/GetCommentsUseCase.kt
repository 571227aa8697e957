/*
 * Forwards the comments request straight to the repository. Unlike the bargain-settings and
 * recent-products use cases, it prepends no Loading, so any Loading comes from the repository
 * stream.
 */
package ru.obvirio.app.product.domain.getcomments

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class GetCommentsUseCase(val repository: ProductRepository) :
        UseCase<GetCommentsAction, GetCommentsResult>() {

    override fun execute(action: GetCommentsAction): Observable<GetCommentsResult> = repository.getComments(action)
}
