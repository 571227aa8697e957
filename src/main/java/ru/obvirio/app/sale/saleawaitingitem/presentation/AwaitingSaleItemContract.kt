package ru.obvirio.app.sale.saleawaitingitem.presentation

import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

sealed interface AwaitingSaleItemContract {
	sealed class Event {
		class GetSale(val saleId: Long) : Event()

		class RefuseOrder(val orderId: Long) : Event()

		class UpdateItemState(
			val orderId: Long,
			val itemId: Long,
			val newState: Boolean,
			val datamatrix: String?,
			val countryOfOrigin: Country?,
		) : Event()

		object GetUser : Event()
	}

	/**
	 * None of the nested state classes is a data class, so equal contents don't make two State
	 * values equal.
	 */
	data class State(
		val saleState: SaleState,
		val userState: GetUserState,
	) {
		sealed class SaleState {
			object Loading : SaleState()

			class Success(
				val saleId: Long,
				val data: List<Sale>,
				val counterpartData: CounterpartData?
			) : SaleState()

			class Error(val message: String?) : SaleState()

			object Refused : SaleState()
		}

		sealed class GetUserState {
			class Success(val value: Boolean) : GetUserState()

			/**
			 * This is a class rather than an object, so match it with `is`, not with ==.
			 */
			class Error : GetUserState()

			object Loading : GetUserState()
		}
	}
}
