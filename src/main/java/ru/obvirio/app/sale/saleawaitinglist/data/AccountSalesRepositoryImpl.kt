/*
 * Turns the API response into a stream of domain results, and folds every failure into a single
 * error value, so subscribers never get an onError signal.
 */
package ru.obvirio.app.sale.saleawaitinglist.data

import io.reactivex.Observable

import javax.inject.Inject

import ru.obvirio.app.sale.saleawaitinglist.di.PerAccountSales
import ru.obvirio.app.sale.saleawaitinglist.domain.AccountSalesRepository
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesAction
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesResult

@PerAccountSales
class AccountSalesRepositoryImpl @Inject constructor(
    private val api: AccountSalesApi
) : AccountSalesRepository {

    override fun observeSales(action: GetSalesAction): Observable<GetSalesResult> {
        // The envelope is unwrapped, then its sale responses become domain items. The explicit
        // type on the third map widens the stream to the sealed parent, which lets onErrorReturn
        // emit Error.
        return api.getSales()
            .map { it.unwrap() }
            .map { it.transform() }
            .map<GetSalesResult>(GetSalesResult::Success)
            .onErrorReturn {
                // Any exception from the request, unwrap() or transform() ends here, and its cause
                // is dropped.
                GetSalesResult.Error
            }
    }
}
