/*
 * Implements CardSelectRepository over CardSelectApi. Each method calls one endpoint, runs the
 * response through two numbered ResultMapper steps, and replaces an error with a value from a
 * third ResultMapper, so callers get a failure as a final item instead of onError. Card lists also
 * pass through toCounterpartList between the two steps.
 */
package ru.obvirio.app.cardselect.data

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.bargain.data.network.ResultMapper
import ru.obvirio.app.cardselect.di.PerCardSelect
import ru.obvirio.app.cardselect.domain.CardSelectRepository
import ru.obvirio.app.cardselect.domain.getcards.GetCardsAction
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction

@PerCardSelect
class CardSelectRepositoryImpl @Inject constructor(
    private val api: CardSelectApi
) : CardSelectRepository {

    /*
        init Order with next parameters
        @returns valid [OrderInitResponse] or error
     */
    override fun initOrder(action: OrderInitAction): Observable<*> {
        // sellerId is filled from action.orderId and fromMobile is always true; a null
        // currentCurrency() makes currencyCode null, which Retrofit leaves out of the query.
        return api.hold(
            sellerId = action.orderId,
            promoCode = action.promoCode,
            fromMobile = true,
            paymentBuyerCounterpartyId = action.paymentBuyerCounterpartyId,
            currencyCode = currentCurrency()?.code
        ).map(ResultMapper(5)).map(ResultMapper(6)).onErrorReturn(ResultMapper(7))
    }

    /*
    Hold of an existing order
    @returns valid [OrderInitResponse] or error
 */
    override fun resumeOrder(action: ResumeOrderAction): Observable<*> {
        // Unlike initOrder, no promo code or currency is sent, and the mappers are 3 and 8, then 9
        // on error.
        return api.resumeHold(
            orderId = action.orderId,
            fromMobile = true,
            paymentBuyerCounterpartyId = action.paymentBuyerCounterpartyId
        ).map(ResultMapper(3)).map(ResultMapper(8)).onErrorReturn(ResultMapper(9))
    }

    /*
    Request of the card list
    @returns valid [List]<[CounterpartData]> or error
 */
    override fun getCardList(action: GetCardsAction): Observable<*> {
        // Unchecked cast: ResultMapper(10) must emit a List of CounterpartResponse, otherwise the
        // mismatch only shows when toCounterpartList reads an item.
        @Suppress("UNCHECKED_CAST")
        val pureObservable = (api.getCounterpartList()
            .map(ResultMapper(10)) as Observable<List<AccountResponseV2.CounterpartResponse>>)
            .map(::toCounterpartList)
        // onErrorReturn comes last, so it also catches failures thrown by both mappers and by
        // toCounterpartList.
        return pureObservable.map(ResultMapper(11))
            .onErrorReturn(ResultMapper(4))
    }

    private fun toCounterpartList(list: List<AccountResponseV2.CounterpartResponse>): List<CounterpartData> =
        list.map {
            // Null fields get defaults: type "PHYS", bik and paymentAccount empty, isCard false,
            // isCardActive true. Without a nickname, name joins the three name parts with spaces,
            // so firstName "Ann", no secondName and lastName "Lee" give "Ann  Lee" with two
            // spaces. isSelected needs isActive and isCard both true.
            CounterpartData(
                type = it.type ?: "PHYS",
                companyForm = it.companyForm,
                id = it.id,
                createTime = it.createTimestamp,
                name = it.nickname ?: it.firstName.orEmpty() + " " +
                        it.secondName.orEmpty() + " " + it.lastName.orEmpty(),
                firstName = it.firstName,
                middleName = it.secondName,
                lastName = it.lastName,
                bik = it.bik ?: "",
                inn = it.inn,
                paymentAccount = it.paymentAccount ?: "",
                numberContract = it.numberContract,
                paymentDetails = it.paymentDetails,
                kpp = it.kpp,
                isSelected = it.isActive == true && it.isCard == true,
                isCard = it.isCard ?: false,
                cardNumber = it.cardNumber,
                cardBrand = it.cardBrand,
                isCardActive = it.isCardActive ?: true,
                swiftCode = it.swiftCode,
                iban = it.iban,
                routingNumber = it.routingNumber,
                trn = it.trn
            )
        }

}
