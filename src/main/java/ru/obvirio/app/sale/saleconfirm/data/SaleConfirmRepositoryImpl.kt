package ru.obvirio.app.sale.saleconfirm.data

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm
import ru.obvirio.app.sale.saleconfirm.domain.SaleConfirmRepository
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmAction
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleAction

@PerSaleConfirm
class SaleConfirmRepositoryImpl @Inject constructor(
        private val api: SaleConfirmApi
) : SaleConfirmRepository {

    /**
     * Emits one SaleConfirmedAction on success. Any error is turned into the action built by
     * ErrorAction.fromThrowable instead of terminating the stream.
     */
    override fun confirm(action: ConfirmAction): Observable<SaleConfirmedAction> {
        return api.confirmSale(action.saleId)
                .map { SaleConfirmedAction() }
                .onErrorReturn(ErrorAction.Companion::fromThrowable)
    }

    override fun getSale(action: GetSaleAction): Observable<SaleLoadedAction> {
        // zip subscribes to both requests and pairs their first results. If either request fails,
        // no SaleLoadedAction is emitted and only the error action follows.
        return Observable
                .zip(
                        api.getSaleDetails(action.saleId).map { it.data.item },
                        api.getTimeIntervals().map { it.data },
                        BiFunction { response: SaleResponse.ItemResponse, intervals: List<TimeIntervalResponse> ->
                            SaleLoadedAction(toSale(response), intervals.map { TimeInterval(it.id!!, it.description!!) })
                        }
                )
                .onErrorReturn(ErrorAction.Companion::fromThrowable)
    }

    companion object {
        /**
         * Nullable text fields default to "", and a missing price defaults to zero.
         */
        private fun toSale(item: SaleResponse.ItemResponse): Sale {
            return Sale(
                    id = item.id,
                    productId = item.productId,
                    isNew = item.productCondition.equals("Новое", ignoreCase = true),
                    image = item.image ?: "",
                    brand = item.brandName ?: "",
                    size = item.size?.value ?: "",
                    model = item.productName ?: "",
                    price = item.price ?: BigDecimal.ZERO,
                    income = item.clearPrice,
                    metadata = item.metadata?.let {
                        SaleItem.Product.Metadata(
                                priceDescription = it.priceDescription,
                                status = it.status,
                                isGreen = it.isGreen
                        )
                    },
                    state = when (item.confirmed) {
                        null -> Sale.State.Awaiting
                        true -> Sale.State.Confirmed
                        false -> Sale.State.Rejected
                    },
                    datamatrix = item.datamatrix,
                    isNeedDatamatrix = item.isNeedDatamatrix == true,
                    countryOfOrigin = item.countryOfOrigin?.toCountry(),
                    countryOfOriginRequired = item.countryOfOriginRequired == true,
                    priceCurrency = item.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
            )
        }
    }
}
