/*
 * Turns SaleConfirmApi calls into domain Result streams. confirm wraps the confirm request.
 * getSale combines order details with the available pickup intervals and converts each order item
 * to a Sale through toSale. Both methods catch failures with onErrorReturn, so subscribers get an
 * Error result rather than an onError signal.
 */
package ru.obvirio.app.sale.saleconfirm.data

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmAction
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleResult

@PerSaleConfirm
class SaleConfirmRepositoryImpl @Inject constructor(
        private val api: SaleConfirmApi
) : SaleConfirmRepository {

    /**
     * Emits ConfirmResult.Success on success. Any error is turned into ConfirmResult.Error with the
     * server's message instead of terminating the stream.
     */
    override fun confirm(action: ConfirmAction): Observable<Result> {
        // map is typed as Result so that onErrorReturn can emit ConfirmResult.Error into the same
        // stream.
        return api.confirmSale(action.saleId)
                .map<Result> { ConfirmResult.Success }
                .onErrorReturn { ConfirmResult.Error(it.parseError()) }
    }

    /**
     * A response whose data field is null makes the !! throw, and that also ends in
     * GetSaleResult.Error. The cast to Result gives the zipped stream the same type as the error
     * value. If the response has no items, the Sale list is empty.
     */
    override fun getSale(action: GetSaleAction): Observable<Result> {
        // zip subscribes to both requests and pairs their first results. If either request fails,
        // no Success is emitted and only the Error follows.
        return Observable
                .zip(
                        api.getSaleDetails(action.saleId).map { it.data!! },
                        api.getTimeIntervals().map { it.data!! },
                        BiFunction { response: SaleResponse, intervals: List<TimeIntervalResponse> ->
                            GetSaleResult.Success(response, response.items.orEmpty().map(::toSale), intervals) as Result
                        }
                )
                .onErrorReturn { GetSaleResult.Error }
    }

    companion object {
        /**
         * Absent strings become empty text and a missing price becomes zero. isNeedDatamatrix and
         * countryOfOriginRequired are true only when the server sends true, so null becomes false.
         * isNew holds only when productCondition equals the fixed literal, ignoring case. currency
         * falls back first to defaultCurrency() and then to a plain Currency().
         */
        private fun toSale(item: SaleResponse.ItemResponse): Sale {
            return Sale(
                    id = item.id,
                    productId = item.productId,
                    isNew = item.productCondition.equals("Новое", ignoreCase = true),
                    image = item.image ?: "",
                    brand = item.brandName ?: "",
                    sizeName = item.size?.value ?: "",
                    category = item.productName ?: "",
                    price = item.price ?: BigDecimal.ZERO,
                    income = item.clearPrice,
                    metadata = item.metadata?.let {
                        // Metadata is built only when the item carries it, and isGreen becomes
                        // isPositive.
                        SaleItem.Product.Metadata(
                                text = it.priceDescription,
                                status = it.status,
                                isPositive = it.isGreen
                        )
                    },
                    state = when (item.confirmed) {
                        // confirmed has three states: null means no decision is recorded yet, true
                        // means confirmed and false means rejected.
                        null -> Sale.State.Awaiting
                        true -> Sale.State.Confirmed
                        false -> Sale.State.Rejected
                    },
                    datamatrix = item.datamatrix,
                    isNeedDatamatrix = item.isNeedDatamatrix == true,
                    countryOfOrigin = item.countryOfOrigin?.toCountry(),
                    countryOfOriginRequired = item.countryOfOriginRequired == true,
                    currency = item.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
            )
        }
    }
}
