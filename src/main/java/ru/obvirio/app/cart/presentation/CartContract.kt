/*
 * Defines the cart screen's vocabulary: Events that the UI sends, which CartMapper turns into
 * domain actions, and the State that its reducer rebuilds from results. State keeps two
 * independent list states, one for the cart and one for unfinished orders. It also holds the last
 * removal error and a resume-order event, which stays set until an OrderResumeConsumed result
 * clears it.
 */
package ru.obvirio.app.cart.presentation

import ru.obvirio.app.cart.domain.model.Order

interface CartContract {

    sealed class Event {
        object GetCart : Event()
        object GetUnfinished : Event()
        class RemoveItem(val itemId: Long) : Event()
        class Like(val itemId: Long) : Event()
        class RemoveUnfinished(val itemId: Long) : Event()
        class UpdateItem(val itemId: Long, val sizeId: Long?, val quantity: Int?) : Event()
        class ResumeOrder() : Event()
        object OrderConsume : Event()
    }



    /**
     * Both list states start as Loading; each reducer branch uses copy(), so fields it does not
     * name keep their values.
     */
    data class State(
        val cartState: CartState = CartState.Loading,
        val unfinishedState: CartState = CartState.Loading,
        val removeError: RemoveError? = null,
        val resumeOrderEvent: ResumeOrderEvent? = null,
    ) {
        sealed class CartState {
            data class Success(val list: List<Order>) : CartState()
            object Error : CartState()
            object Loading : CartState()
        }
        /**
         * The reducer fills only itemId, leaving error null.
         */
        data class RemoveError(val error: Error? = null, val itemId: Long = 0)
        /**
         * A plain class with hand-written equals, so State equality compares this event by its
         * five fields rather than by identity.
         */
        class ResumeOrderEvent(
                val bankUrl: String,
                val signature: String,
                val sector: String,
                val id: String,
                val orderId: Long,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ResumeOrderEvent) return false
                return orderId == other.orderId &&
                        bankUrl == other.bankUrl &&
                        signature == other.signature &&
                        sector == other.sector &&
                        id == other.id
            }

            // orderId leads the hash and the string form
            override fun hashCode(): Int {
                var result = orderId.hashCode()
                result = 31 * result + bankUrl.hashCode()
                result = 31 * result + signature.hashCode()
                result = 31 * result + sector.hashCode()
                result = 31 * result + id.hashCode()
                return result
            }

            override fun toString(): String =
                    "ResumeOrderEvent(orderId=$orderId, bankUrl=$bankUrl, signature=$signature, sector=$sector, id=$id)"
        }
    }
}
