/*
 * Domain model of one sold item: its product details, its price and optional income, its
 * confirmation state, and whether a datamatrix code or a country of origin must be supplied.
 */
package ru.obvirio.app.sale.saleawaitingitem.domain

import java.math.BigDecimal
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.core.domain.model.SaleItem

data class Sale(
    val id: Long,
    val productId: Long,
    val isNew: Boolean,
    val image: String,
    val brand: String,
    val sizeName: String,
    val category: String,
    val price: BigDecimal,
    val income: BigDecimal?,
    val metadata: SaleItem.Product.Metadata?,
    val state: State,
    val datamatrix: String?,
    val isNeedDatamatrix: Boolean,
    val countryOfOrigin: Country?,
    val countryOfOriginRequired: Boolean,
    val currency: Currency
) {

    /**
     * A closed set of three states, so when expressions over it need no else branch.
     */
    sealed class State {
        object Awaiting : State()
        object Confirmed : State()
        object Rejected : State()
    }
}
