/*
 * Describes the screen's state and inputs. State keeps the loaded sale and the confirmation
 * progress as two separate fields, so a confirm request can move through loading, success or error
 * while the loaded sale stays shown. Events ask to load a sale, confirm it, or reset confirmation.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import java.math.BigDecimal
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

class SaleAgentDetailContract {

    data class State(
        val saleState: SaleState,
        val confirmState: ConfirmState
    ) {
        sealed class SaleState {
            object Loading : SaleState()
            class Success(
                val saleId: Long?,
                val sum: BigDecimal,
                val discount: BigDecimal?,
                val finalSum: BigDecimal,
                val items: List<Sale>,
                val counterpart: CounterpartData?
            ) : SaleState()
            object Error : SaleState()
        }

        sealed class ConfirmState {
            object Idle : ConfirmState()
            object Loading : ConfirmState()
            object Success : ConfirmState()
            /**
             * Unlike SaleState.Error, a confirm failure carries a message to display.
             */
            class Error(val message: String) : ConfirmState()
        }
    }


    sealed class Event {
        class GetSale(val saleId: Long) : Event()
        class Confirm(val saleId: Long) : Event()
        object ResetConfirm : Event()
    }
}
