/*
 * Loads a page of orders, in progress or finished, as results.
 */
package ru.obvirio.app.accountorders.domain

import io.reactivex.Observable

interface AccountOrdersRepository {

    fun getOrders(action: GetOrdersAction): Observable<GetOrdersResult>
}
