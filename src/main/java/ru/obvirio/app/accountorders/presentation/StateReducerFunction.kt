/*
 * Reduces one Result into the next State of the order list, choosing a branch by the result's
 * GetOrdersResult subtype.
 */
package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorders.domain.GetOrdersResult
import ru.obvirio.app.core.domain.model.Result

internal class StateReducerFunction(
    arity: Int,
    private val receiver: AccountOrdersMapper,
    declaringClass: Class<AccountOrdersMapper>,
    name: String,
    signature: String,
    flags: Int
) : (AccountOrdersContract.State, Result) -> AccountOrdersContract.State {

    override fun invoke(state: AccountOrdersContract.State, result: Result): AccountOrdersContract.State =
        (receiver as AccountOrdersMapper).run {
            // All and Success both append results after the first page and advance page: page 1
            // with 20 orders gives 20 orders and page 2, then a page 2 result with 15 more gives
            // 35 and page 3. All also sets isAll, which the fragment treats as the end of paging.
            if (result is GetOrdersResult.All) {
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isAll = true,
                    orders = if (state.page > 1) state.orders + result.orders else result.orders,
                    page = state.page + 1
                )
            } else if (result is GetOrdersResult.Success) {
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                    isAll = false,
                    orders = if (state.page > 1) state.orders + result.orders else result.orders,
                    page = state.page + 1
                )
            } else if (result is GetOrdersResult.Loading) {
                // Loading and Error keep orders and page, so a retry asks for the same page again.
                state.copy(
                    isLoading = true,
                    isError = false,
                    isSuccess = false,
                    isAll = false
                )
            } else if (result is GetOrdersResult.Error) {
                state.copy(
                    isLoading = false,
                    isError = true,
                    isSuccess = false,
                    isAll = false
                )
            } else if (result is GetOrdersResult.Unauthorized) {
                // Only isUnauthorized changes; the previous loading, error and success flags stay
                // as they were.
                state.copy(isUnauthorized = true)
            } else {
                // Any other Result leaves the state unchanged.
                state
            }
        }
}
