/*
 * Unpublishes a product by delegating to the repository and prepending Loading with startWith.
 * Subscribers therefore receive Loading first, then whatever success or error the repository
 * stream emits.
 */
package ru.obvirio.app.accountproductsnew.domain.unpublish

import io.reactivex.Observable
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountProductsNew
class UnpublishUseCase(
    private val repository: AccountProductsNewRepository
) : UseCase<UnpublishAction, UnpublishResult>() {

    override fun execute(action: UnpublishAction): Observable<UnpublishResult> =
        repository.unpublish(action).startWith(UnpublishResult.Loading)
}
