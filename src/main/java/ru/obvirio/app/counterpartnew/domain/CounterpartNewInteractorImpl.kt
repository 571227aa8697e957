/*
 * Passes every interactor call straight to the injected CounterpartNewRepository, with no caching,
 * mapping or error handling. Repository exceptions therefore reach the view model's try blocks
 * unchanged.
 */
package ru.obvirio.app.counterpartnew.domain

import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty
import javax.inject.Inject

class CounterpartNewInteractorImpl @Inject constructor(private val repository: CounterpartNewRepository) : CounterpartNewInteractor {

    override suspend fun getAccount(): AccountResponseV2 = repository.getAccount()

    override suspend fun getCounterparties(): List<Counterparty> = repository.getCounterparties()

    override suspend fun activate(counterpart: AccountResponseV2.CounterpartResponse) = repository.activate(counterpart)
}
