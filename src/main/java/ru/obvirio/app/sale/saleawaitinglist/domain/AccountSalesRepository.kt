/*
 * A domain contract: for a given action, emit sales results as an Observable.
 */
package ru.obvirio.app.sale.saleawaitinglist.domain

import io.reactivex.Observable

interface AccountSalesRepository {

    fun observeSales(action: GetSalesAction): Observable<GetSalesResult>
}
