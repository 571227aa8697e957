/*
 * Data operations on a product draft: steps info, publishing, deletion and loading the user. Only
 * loadUser returns the raw account response, which LoadUserUseCase turns into results.
 */
package ru.obvirio.app.solrario.domain

import io.reactivex.Observable
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.solrario.domain.delete.DeleteProductAction
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult

interface SolraRioRepository {

    fun getStepsInfo(action: GetStepsInfoAction): Observable<GetStepsInfoResult>

    fun publish(action: PublishAction): Observable<PublishResult>

    fun deleteProduct(action: DeleteProductAction): Observable<DeleteProductResult>

    fun loadUser(action: LoadUserAction): Observable<AccountResponse?>
}
