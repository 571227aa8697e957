/*
 * Posts a comment through the repository; the single Loading object goes first, then one Success
 * or Error from the upload.
 */
package ru.obvirio.app.product.domain.comment

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class CommentUseCase(val repository: ProductRepository) : UseCase<CommentAction, CommentResult>() {

    override fun execute(action: CommentAction): Observable<CommentResult> =
        repository.comment(action).startWith(CommentResult.Loading)
}
