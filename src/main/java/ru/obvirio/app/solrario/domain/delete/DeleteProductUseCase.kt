/*
 * Puts Loading ahead of the repository's results for the delete request, so subscribers see
 * Loading first; this use case leaves errors as they are.
 */
package ru.obvirio.app.solrario.domain.delete

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.solrario.di.PerSolraRio
import ru.obvirio.app.solrario.domain.SolraRioRepository

@PerSolraRio
class DeleteProductUseCase(val repository: SolraRioRepository) : UseCase<DeleteProductAction, DeleteProductResult>() {

    override fun execute(action: DeleteProductAction): Observable<DeleteProductResult> =
        repository.deleteProduct(action).startWith(DeleteProductResult.Loading)
}
