/*
 * Loads an existing draft's condition data and asks the server to convert a price across the
 * commission, wrapping both answers in domain results. getCondition reads the publication through
 * PublicationClient and flattens it into one Success object; any failure, including 401, becomes
 * Error. getPriceUserGet picks one of two endpoints by the commission flag and sends the sales
 * channel by its enum name. A reply with no data gives Success with both amounts zero. It
 * separates 401 and 403 from other failures and, unlike getCondition, emits Loading itself.
 */
package ru.obvirio.app.publicationcondition.data

import io.reactivex.Observable
import java.math.BigDecimal
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publicationcondition.di.PerPublicationCondition
import ru.obvirio.app.publicationcondition.domain.GetConditionAction
import ru.obvirio.app.publicationcondition.domain.GetConditionResult
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetAction
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetResult
import ru.obvirio.app.publicationcondition.domain.PublicationConditionRepository
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionContract

@PerPublicationCondition
class PublicationConditionRepositoryImpl(val client: PublicationClient) : PublicationConditionRepository {

    /**
     * Some fields are fixed or defaulted here rather than read: proPrice is always null,
     * hideCalculator always false, and a missing minPrice becomes 1.
     */
    override fun getCondition(action: GetConditionAction): Observable<GetConditionResult> =
        client.loadPublication(action.conditionId)
            .map<GetConditionResult> { response ->
                val product = response.data
                // isPro is false when the seller is missing, and sellerId is null then.
                // salesChannel matches the server string to an enum constant by exact,
                // case-sensitive name. A missing or unmatched value, such as "web" against
                // WEBSITE, falls back to WEBSITE.
                GetConditionResult.Success(
                    conditionId = product.conditionId?.toInt(),
                    price = product.price,
                    defectImages = product.defectImages,
                    proPrice = null,
                    rrpPrice = product.rrpPrice,
                    hideCalculator = false,
                    isPro = product.seller?.isPro == true,
                    rejectReason = product.rejectReason?.priceComment,
                    rejectPrice = product.rejectReason?.price,
                    productState = product.productState,
                    sellerId = product.seller?.id,
                    minPrice = product.minPrice ?: 1,
                    salesChannel = product.salesChannel
                        ?.let { channel -> PublicationConditionContract.SalesChannel.values().firstOrNull { it.name == channel } }
                        ?: PublicationConditionContract.SalesChannel.WEBSITE
                )
            }
            .onErrorReturn { GetConditionResult.Error }

    /** The server's conversion: price and priceUser are what the buyer pays and what the seller gets. */
    override fun getPriceUserGet(action: GetPriceUserGetAction): Observable<GetPriceUserGetResult> =
        (if (action.withCommission) client.api.getPriceWithCommission(action.price, action.salesChannel.name)
        else client.api.getPriceWithoutCommission(action.price, action.salesChannel.name))
            .map<GetPriceUserGetResult> { response ->
                GetPriceUserGetResult.Success(response.data?.price ?: BigDecimal.ZERO, response.data?.priceUser ?: BigDecimal.ZERO)
            }
            .onErrorReturn {
                // Only HTTP 401 or 403 becomes Unauthorized; a timeout or a 500 becomes Error.
                // Because startWith is applied after this, Loading is still emitted first even
                // when the call fails.
                if (it is CallException.Http && (it.code == 401 || it.code == 403)) GetPriceUserGetResult.Unauthorized
                else GetPriceUserGetResult.Error
            }
            .startWith(GetPriceUserGetResult.Loading)
}
