/*
 * Deletes a comment through the repository and emits the Loading object before the Success or
 * Error that ProductRepositoryImpl.deleteComment maps.
 */
package ru.obvirio.app.product.domain.deletecomment

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class DeleteCommentUseCase(val repository: ProductRepository) : UseCase<DeleteCommentAction, DeleteCommentResult>() {

    override fun execute(action: DeleteCommentAction): Observable<DeleteCommentResult> =
        repository.deleteComment(action).startWith(DeleteCommentResult.Loading)
}
