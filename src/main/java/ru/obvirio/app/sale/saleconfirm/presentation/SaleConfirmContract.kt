/*
 * Defines the events and state of the sale confirmation screen. The events load or confirm a sale
 * by id. The state keeps loading the sale and confirming it as two separate parts, each with its
 * own sealed set of cases.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import java.math.BigDecimal
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.sale.saleconfirm.data.TimeIntervalResponse

/**
 * Confirming a sale: the items the seller accepted and declined, the pickup address and the time
 * slot in which the courier collects them.
 */
interface SaleConfirmContract {

    sealed class Event {
        class GetSale(val saleId: Long) : Event()
        class Confirm(val saleId: Long) : Event()
        object ResetConfirm : Event()
    }

    /**
     * Two parts, so the confirm step can move through Loading, Success or Error while the loaded
     * sale stays as it was.
     */
    data class State(val saleState: SaleState, val confirmState: ConfirmState) {

        /** The seller's pickup address. */
        data class Address(
            val fullName: String,
            val city: String,
            val address: String,
            val phone: String,
            val region: String?
        )

        sealed class SaleState {
            object Loading : SaleState()
            /**
             * Items and sums are held apart for accepted and declined items. Address, chosen slot,
             * point text, intervals and comment may each be absent.
             */
            class Success(
                val orderNumber: Long,
                val acceptedItems: List<Sale>,
                val acceptedSum: BigDecimal,
                val declinedItems: List<Sale>,
                val declinedSum: BigDecimal,
                val address: Address?,
                val selectedTimeId: Int?,
                val pointText: String?,
                val timeIntervals: List<TimeIntervalResponse>?,
                val comment: String?
            ) : SaleState()
            object Error : SaleState()
        }

        sealed class ConfirmState {
            object Idle : ConfirmState()
            object Loading : ConfirmState()
            object Success : ConfirmState()
            /**
             * message may be null, for a failure that carries no text.
             */
            class Error(val message: String?) : ConfirmState()
        }
    }
}
