/*
 * Runs a page request by returning the repository's stream unchanged; loading, errors and the
 * last-page case are whatever the repository emits.
 */
package ru.obvirio.app.accountorders.domain

import io.reactivex.Observable
import ru.obvirio.app.accountorders.di.PerAccountOrders
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountOrders
class GetOrdersUseCase(
    private val repository: AccountOrdersRepository
) : UseCase<GetOrdersAction, GetOrdersResult>() {

    override fun execute(action: GetOrdersAction): Observable<GetOrdersResult> = repository.getOrders(action)
}
