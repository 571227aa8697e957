/*
 * Converts data for a sale item state update, chosen by the fixed id. With id 0 it takes a
 * SaleResponse, picks the entry whose id matches the action's itemId and builds a Sale domain
 * object, filling missing fields with defaults. With any other id it wraps an already built Sale
 * in UpdateStateResult.Success for that itemId. Inputs are cast unchecked, so a wrong type throws
 * ClassCastException.
 */
package app.sale.mapping

import java.math.BigDecimal
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult

class SaleMapper(
    val action: UpdateStateAction,
    val id: Int,
) : (Any) -> Any? {

    override fun invoke(input: Any): Any? {
        when (id) {
            0 -> {
                val response = input as SaleResponse
                // Returns null when items is null or no entry matches; with duplicate ids the
                // first match is used.
                val itemResponse = response.items?.firstOrNull { it.id == action.itemId } ?: return null
                val id = itemResponse.id
                val productId = itemResponse.productId
                // isNew is true only for an exact match of this condition label, case and spacing
                // included.
                val isNew = itemResponse.productCondition == "Отличное состояние"
                val imageUrl = itemResponse.image.orEmpty()
                val brand = itemResponse.brandName.orEmpty()
                val size = itemResponse.size?.value.orEmpty()
                val category = itemResponse.productName.orEmpty()
                // Missing prices become zero rather than null.
                val price = itemResponse.price ?: BigDecimal.ZERO
                val clearPrice = itemResponse.clearPrice ?: BigDecimal.ZERO
                val metadata = itemResponse.metadata?.let {
                    SaleItem.Product.Metadata(
                        text = it.priceDescription,
                        status = it.status,
                        isPositive = it.isGreen,
                    )
                }
                // confirmed is a nullable Boolean: true and false map to the final states, and
                // null means the item is still awaiting.
                val state = when (itemResponse.confirmed) {
                    true -> Sale.State.Confirmed
                    false -> Sale.State.Rejected
                    else -> Sale.State.Awaiting
                }
                val datamatrix = itemResponse.datamatrix
                // A missing flag counts as datamatrix needed.
                val isNeedDatamatrix = itemResponse.isNeedDatamatrix ?: true
                // Currency falls back from the response value to defaultCurrency() and then to an
                // empty Currency(), so it is never null.
                val currency = itemResponse.currency?.toCurrency()
                    ?: defaultCurrency()
                    ?: Currency()
                val countryOfOriginRequired = itemResponse.countryOfOriginRequired ?: false
                val countryInfo: Country? = itemResponse.countryOfOrigin?.toCountry()
                return Sale(
                    id = id,
                    productId = productId,
                    isNew = isNew,
                    image = imageUrl,
                    brand = brand,
                    sizeName = size,
                    category = category,
                    price = price,
                    income = clearPrice,
                    metadata = metadata,
                    state = state,
                    datamatrix = datamatrix,
                    isNeedDatamatrix = isNeedDatamatrix,
                    countryOfOrigin = countryInfo,
                    countryOfOriginRequired = countryOfOriginRequired,
                    currency = currency,
                )
            }

            else -> return UpdateStateResult.Success(action.itemId, input as Sale)
        }
    }
}
