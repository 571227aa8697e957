/*
 * Turns the account endpoints into result streams that start with a Loading value, followed by the
 * mapped results. Each chain treats its values as Any while they pass through the mapping,
 * delegate and result-mapper functions, then casts them to the result type. getCounterpart and
 * getProState both fetch the whole account, while deleteCounterpart sends one request by id. In
 * getCounterpart, first throws when no requisite has the id, and onErrorReturn turns that failure
 * into an error result instead of ending the stream.
 */
package ru.obvirio.app.counterpartedit.data

import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.counterpartedit.domain.CounterpartEditRepository
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartAction
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartResult
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartAction
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartResult
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateResult

/**
 * Covers the cast in rx and the list cast in getCounterpart, neither of which can be checked at
 * run time.
 */
@Suppress("UNCHECKED_CAST")
class CounterpartEditRepositoryImpl @Inject constructor(
    private val api: CounterpartEditApi
) : CounterpartEditRepository {

    /** The requisite of the id among the account's ones; an unknown id gives Error. */
    override fun getCounterpart(action: GetCounterpartAction): Observable<GetCounterpartResult> =
        api.getAccount().cast(Any::class.java)
            .map(rx(CounterpartMappingFunction(1)))
            .map(rx(CounterpartDelegateFunction(0) { list ->
                (list as List<AccountResponseV2.CounterpartResponse>).first { it.id == action.id }
            }))
            .map(rx(CounterpartMappingFunction { toCounterpartData(it as AccountResponseV2.CounterpartResponse) }))
            .map(rx(CounterpartDelegateFunction(1, CounterpartResultMapper(1))))
            .onErrorReturn(rx(CounterpartDelegateFunction(2, CounterpartResultMapper(2))))
            .cast(GetCounterpartResult::class.java)
            .startWith(GetCounterpartResult.Loading)

    /**
     * startWith puts Loading ahead of the request, so a subscriber sees it before any result. A
     * failure becomes a result value rather than an error signal.
     */
    override fun getProState(): Observable<GetProStateResult> =
        api.getAccount().cast(Any::class.java)
            .map(rx(CounterpartMappingFunction(0)))
            .map(rx(CounterpartDelegateFunction(5) { (it as AccountResponseV2).isPro }))
            .map(rx(CounterpartDelegateFunction(6, CounterpartResultMapper(5))))
            .onErrorReturn(rx(CounterpartDelegateFunction(7, CounterpartResultMapper(6))))
            .cast(GetProStateResult::class.java)
            .startWith(GetProStateResult.Loading)

    /**
     * Follows the same pattern as the other chains: Loading first, then the mapped outcome, with
     * errors also mapped to a value.
     */
    override fun deleteCounterpart(action: DeleteCounterpartAction): Observable<DeleteCounterpartResult> =
        api.deleteCounterpart(action.counterpartId).cast(Any::class.java)
            .map(rx(CounterpartDelegateFunction(3, CounterpartResultMapper(0))))
            .onErrorReturn(rx(CounterpartDelegateFunction(4, CounterpartResultMapper(3))))
            .cast(DeleteCounterpartResult::class.java)
            .startWith(DeleteCounterpartResult.Loading)

    /**
     * Lets functions whose result type is nullable be passed to map. The cast checks nothing at
     * run time, and RxJava still rejects a null returned from map.
     */
    private fun rx(function: Function<Any, Any?>) = function as Function<Any, Any>

    /**
     * A missing type becomes PHYS, a missing isCard becomes false and a missing isCardActive
     * becomes true. secondName fills middleName, nickname fills name and isActive fills
     * isSelected, while dateContract keeps its null default.
     */
    private fun toCounterpartData(c: AccountResponseV2.CounterpartResponse) = CounterpartData(
        type = c.type ?: "PHYS", companyForm = c.companyForm, id = c.id, createTime = c.createTimestamp,
        name = c.nickname, firstName = c.firstName, middleName = c.secondName, lastName = c.lastName,
        bik = c.bik, inn = c.inn, paymentAccount = c.paymentAccount, numberContract = c.numberContract,
        paymentDetails = c.paymentDetails, kpp = c.kpp, isSelected = c.isActive, isCard = c.isCard ?: false,
        cardNumber = c.cardNumber, cardBrand = c.cardBrand, isCardActive = c.isCardActive ?: true,
        swiftCode = c.swiftCode, iban = c.iban, routingNumber = c.routingNumber, trn = c.trn,
    )
}
