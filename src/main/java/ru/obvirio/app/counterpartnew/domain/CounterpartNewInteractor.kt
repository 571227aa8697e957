/*
 * The domain calls the requisites view model makes: load the account, load its counterparties, and
 * activate one payout requisite.
 */
package ru.obvirio.app.counterpartnew.domain

import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty

interface CounterpartNewInteractor {

    suspend fun getAccount(): AccountResponseV2

    suspend fun getCounterparties(): List<Counterparty>

    suspend fun activate(counterpart: AccountResponseV2.CounterpartResponse)
}
