package ru.obvirio.app.mysaledetail.presentation

import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.mysaledetail.data.DocumentResponse

/**
 * One sale of the seller in detail, with its documents.
 */
interface MySaleDetailContract {

    sealed class Event {
        class GetSaleDetails(val saleId: Long) : Event()
        class GetDocuments(val saleId: Long) : Event()
    }

    /** layoutState holds the sale's documents. */
    data class State(val saleState: SaleState, val layoutState: List<DocumentResponse>) {
        sealed class SaleState {
            object Loading : SaleState()
            class Success(val sale: SaleItem) : SaleState()
            object Error : SaleState()
        }
    }
}
