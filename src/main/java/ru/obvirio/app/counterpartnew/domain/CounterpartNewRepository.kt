package ru.obvirio.app.counterpartnew.domain

import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty

interface CounterpartNewRepository {

    /** The account's requisites (as the server sends them) and whether the seller is a pro. */
    suspend fun getAccount(): AccountResponseV2

    suspend fun getCounterparties(): List<Counterparty>

    /** Makes the requisite the one the payouts go to. */
    suspend fun activate(counterpart: AccountResponseV2.CounterpartResponse)
}
