/*
 * Publishes a product by delegating to the repository and prepending Loading with startWith.
 * Subscribers therefore receive Loading before the success or error that the repository stream
 * then emits.
 */
package ru.obvirio.app.accountproductsnew.domain.publish

import io.reactivex.Observable
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountProductsNew
class PublishUseCase(
    private val repository: AccountProductsNewRepository
) : UseCase<PublishAction, PublishResult>() {

    override fun execute(action: PublishAction): Observable<PublishResult> =
        repository.publish(action).startWith(PublishResult.Loading)
}
