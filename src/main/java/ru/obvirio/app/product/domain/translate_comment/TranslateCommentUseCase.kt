/*
 * Translates a comment through the repository and exposes the outcome as a stream of results.
 */
package ru.obvirio.app.product.domain.translate_comment

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class TranslateCommentUseCase
constructor(val repository: ProductRepository) : UseCase<TranslateCommentAction, TranslateCommentResult>() {

    // Loading is emitted first, then whatever the repository's translateComment stream emits for
    // the given ids.
    override fun execute(action: TranslateCommentAction): Observable<TranslateCommentResult> = repository.translateComment(action).startWith(TranslateCommentResult.Loading)
}
