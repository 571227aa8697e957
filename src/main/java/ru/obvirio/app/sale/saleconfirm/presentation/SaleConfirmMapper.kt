/*
 * Turns screen events into domain actions and reduces domain results into the screen state.
 * `reduceState` takes any result and changes only the part of the state, sale or confirm, that the
 * result concerns. Any other value leaves the state as it was. A loaded sale is split into
 * accepted and rejected items, and each group gets its own sum.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import java.math.BigDecimal
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleconfirm.di.PerSaleConfirm
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmAction
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract.State

/**
 * Turns events into actions and folds the results into the screen state.
 */
@PerSaleConfirm
class SaleConfirmMapper {

    /**
     * Both actions carry only the sale id from the event.
     */
    fun toAction(event: SaleConfirmContract.Event.GetSale) = GetSaleAction(event.saleId)

    fun toAction(event: SaleConfirmContract.Event.Confirm) = ConfirmAction(event.saleId)

    fun reduceState(state: State, result: Any): State = when (result) {
        is GetSaleResult.Loading -> state.copy(saleState = State.SaleState.Loading)
        is GetSaleResult.Success -> {
            // Items are split by state alone: Rejected goes to the declined list and every other
            // state to the accepted list.
            val accepted = result.items.filter { it.state !is Sale.State.Rejected }
            val declined = result.items.filter { it.state is Sale.State.Rejected }
            state.copy(
                saleState = State.SaleState.Success(
                    orderNumber = result.sale.id,
                    acceptedItems = accepted,
                    acceptedSum = accepted.fold(BigDecimal.ZERO) { sum, sale -> sum + (sale.income ?: sale.price) },
                    declinedItems = declined,
                    declinedSum = declined.fold(BigDecimal.ZERO) { sum, sale -> sum + sale.price },
                    address = address(result.sale.pickupAddress),
                    selectedTimeId = result.sale.pickupTimeIntervalId,
                    pointText = result.sale.deliveryInfo,
                    timeIntervals = result.intervals,
                    comment = result.sale.pickupComment
                )
            )
        }
        is GetSaleResult.Error -> state.copy(saleState = State.SaleState.Error)
        is ConfirmResult.Loading -> state.copy(confirmState = State.ConfirmState.Loading)
        is ConfirmResult.Success -> state.copy(confirmState = State.ConfirmState.Success)
        is ConfirmResult.Error -> state.copy(confirmState = State.ConfirmState.Error(result.message))
        is ConfirmResult.Reset -> state.copy(confirmState = State.ConfirmState.Idle)
        else -> state
    }

    /** The pickup address, or null while none is chosen (or it lacks its address part). */
    private fun address(endpoint: SaleResponse.AddressEndpointResponse?): State.Address? {
        endpoint ?: return null
        // Any exception while reading the address part is treated like a missing address.
        val place = runCatching { endpoint.address }.getOrNull() ?: return null
        // Name parts in the order last, first, middle, with null parts left out; "A", "B" and null
        // give "A B".
        val name = listOfNotNull(endpoint.lastName, endpoint.firstName, endpoint.middleName).joinToString(" ")
        // A missing city, address or phone becomes an empty string, while the region is passed on
        // as it is.
        return State.Address(name, place.city.orEmpty(), place.address.orEmpty(), endpoint.phone.orEmpty(), place.region)
    }
}
