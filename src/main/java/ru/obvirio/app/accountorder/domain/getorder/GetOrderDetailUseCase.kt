/*
 * Loads one order's details. startWith puts Loading before the repository's Success or Error, so
 * the screen receives Loading even when the request fails at once.
 */
package ru.obvirio.app.accountorder.domain.getorder

import io.reactivex.Observable
import ru.obvirio.app.accountorder.di.PerOrderDetail
import ru.obvirio.app.accountorder.domain.OrderDetailRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerOrderDetail
class GetOrderDetailUseCase(
    val repository: OrderDetailRepository
) : UseCase<GetOrderDetailAction, GetOrderDetailResult>() {

    override fun execute(action: GetOrderDetailAction): Observable<GetOrderDetailResult> =
        repository.getOrderDetail(action).startWith(GetOrderDetailResult.Loading)
}
