/*
 * Backs the new-requisite screen with the v2 account API. It reads the account, converts the
 * account response into a list of counterparties, and sends a chosen requisite back through
 * updateCounterpart. All three are suspend functions.
 */
package ru.obvirio.app.counterpartnew.data

import com.google.gson.JsonObject
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartedit.data.CounterpartResultMapper
import ru.obvirio.app.counterpartnew.domain.CounterpartNewRepository
import ru.obvirio.app.counterpartnew.domain.entities.Counterparty
import javax.inject.Inject

class CounterpartNewRepositoryImpl @Inject constructor(
    private val api: CounterpartNewApi,
    private val preferencesApi: PreferencesApi
) : CounterpartNewRepository {

    /**
     * checkNotNull throws IllegalStateException when the response carries no data.
     */
    override suspend fun getAccount(): AccountResponseV2 = checkNotNull(api.getAccount().data)

    /**
     * Each call fetches the account again. The mapper's untyped result is cast here, so a result
     * that is not a List fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCounterparties(): List<Counterparty> =
        CounterpartResultMapper(10)(api.getAccount()) as List<Counterparty>

    override suspend fun activate(counterpart: AccountResponseV2.CounterpartResponse) {
        // Some field names differ from the response: nickname is sent as companyName and
        // secondName as patronymicName. addProperty with a null value writes a JSON null.
        val body = JsonObject().apply {
            addProperty("id", counterpart.id)
            addProperty("type", counterpart.type)
            addProperty("companyForm", counterpart.companyForm)
            addProperty("companyName", counterpart.nickname)
            addProperty("firstName", counterpart.firstName)
            addProperty("patronymicName", counterpart.secondName)
            addProperty("lastName", counterpart.lastName)
            addProperty("inn", counterpart.inn)
            addProperty("kpp", counterpart.kpp)
            addProperty("bik", counterpart.bik)
            addProperty("paymentAccount", counterpart.paymentAccount)
        }
        // The returned counterpart is discarded.
        api.updateCounterpart(body)
    }
}
