/*
 * Deletes a product through the repository.
 */
package ru.obvirio.app.accountproductsnew.domain.delete

import io.reactivex.Observable
import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountProductsNew
class DeleteUseCase(
    val repository: AccountProductsNewRepository
) : UseCase<DeleteAction, DeleteResult>() {

    /**
     * startWith emits Loading before any repository item, so Loading always precedes Success or
     * Error.
     */
    override fun execute(action: DeleteAction): Observable<DeleteResult> =
        repository.delete(action).startWith(DeleteResult.Loading)
}
