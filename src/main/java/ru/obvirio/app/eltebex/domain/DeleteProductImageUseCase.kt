/*
 * Forwards each delete action to the repository unchanged. Unlike GetElteBexUseCase, it emits no
 * Loading first, so only the repository's results reach subscribers.
 */
package ru.obvirio.app.eltebex.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.eltebex.di.PerElteBex

@PerElteBex
class DeleteProductImageUseCase(val repository: ElteBexRepository) :
    UseCase<DeleteProductImageAction, DeleteProductImageResult>() {

    override fun execute(action: DeleteProductImageAction): Observable<DeleteProductImageResult> =
        repository.deleteProductImage(action)
}
