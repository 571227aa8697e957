/*
 * Fetches one page of the buyer's orders, choosing the finished or in-process endpoint from the
 * action, and maps the response into a GetOrdersResult. Failures are turned into Unauthorized or
 * Error results, so subscribers get a result instead of an error.
 */
package ru.obvirio.app.accountorders.data

import io.reactivex.Observable
import app.mapping.ResponseMapper
import ru.obvirio.app.accountorders.di.PerAccountOrders
import ru.obvirio.app.accountorders.domain.AccountOrdersRepository
import ru.obvirio.app.accountorders.domain.GetOrdersAction
import ru.obvirio.app.accountorders.domain.GetOrdersResult
import ru.obvirio.app.core.data.networkmodel.CallException

@PerAccountOrders
class AccountOrdersRepositoryImpl(private val api: AccountOrdersApi) : AccountOrdersRepository {

    override fun getOrders(action: GetOrdersAction): Observable<GetOrdersResult> {
        val finished = action.finished
        val page = action.page

        // Page size is fixed at 10; for example, finished = true with page = 2 requests
        // finishedPage?page=2&pageSize=10.
        val ordersObs = when {
            finished -> api.getOrdersFinished(
                page = page,
                pageSize = 10
            )
            else -> api.getOrdersInProgress(
                page = page,
                pageSize = 10
            )
        }

        // The mapper's output is cast to GetOrdersResult, so a mapper returning another type
        // throws here and the result becomes Error in onErrorReturn.
        return ordersObs
            .map { ResponseMapper(0, action).invoke(it) as GetOrdersResult }
            .onErrorReturn { t ->
                t.printStackTrace()

                // HTTP 401/403 are reported as unauthorized, everything else as a generic error
                var result: GetOrdersResult = GetOrdersResult.Error
                when (t) {
                    is CallException.Http -> {
                        if (t.code == 401 || t.code == 403) {
                            result = GetOrdersResult.Unauthorized
                        }
                    }
                }

                result
            }
    }
}
