/*
 * Turns network responses, errors and result streams from the account, address, followed-price,
 * menu, order and product screens into domain result objects, through one function object whose
 * constructor argument picks the branch. The type never changes after construction, so each
 * instance always performs the same mapping. invoke casts its untyped input to whatever that
 * branch expects, so passing the wrong kind of value fails with ClassCastException. Branches fall
 * into four groups: mapping a response to a result, turning a Throwable into an error result
 * (often logging it first), adding constraints to a Compression in place, and merging one
 * Observable's emissions, filtered by result class, into a single stream.
 */
package ru.obvirio.app.accountaddress.data

import android.graphics.Bitmap

import com.google.gson.JsonParser

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import io.reactivex.Observable

import java.math.BigDecimal

import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddress.domain.getaddress.GetAddressResult
import ru.obvirio.app.accountaddress.domain.updateaddress.UpdateAddressResult
import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureResult
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListResult
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressResult
import ru.obvirio.app.accountfollowprice.domain.FollowPriceItem
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceResult
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowResult
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoResult
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesResult
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.getsex.GetSexResult
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult
import ru.obvirio.app.accountorders.domain.GetOrdersResult
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsResult
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.bargain.data.network.dto.BargainBubblesDTO
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.ProductSize
import ru.obvirio.app.core.domain.model.ProductSizeValue
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.logError
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.publication.data.network.AvailableSizesResponse

import timber.log.Timber

/**
 * Shared mapping functions of the account screens; [type] selects the one that [invoke] runs.
 */
class AccountAddressResultMapper(@JvmField val type: Int) : (Any?) -> Any? {

    /**
     * The generic casts below (ResponseWrapper data to typed lists, Pair contents,
     * ResponseWrapper<AccountResponse>) cannot be checked at runtime, so a mismatch only surfaces
     * later, when an element or field is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (type) {
        0 -> {
            val response = o as AddressMenuAccountResponse.AddressMenuEndpointResponse
            Timber.d("Region: $response")

            // The address string is split on commas into street, house and apartment in that
            // order, and the parts are not trimmed. For example, "Lenina,5" gives "Lenina" and
            // "5", and the missing third part becomes "" through getOrNull; a null address gives
            // "" for all three.
            val addressList = response.address?.address?.let { it -> it.split(",") }
            GetAddressResult.Success(
                    response.lastName ?: "",
                    response.firstName ?: "",
                    response.middleName ?: "",
                    response.phone ?: "",
                    response.address?.region,
                    response.address?.city ?: "",
                    addressList?.getOrNull(0) ?: "",
                    addressList?.getOrNull(1) ?: "",
                    addressList?.getOrNull(2) ?: ""
            )
        }
        1 -> {
            Timber.e(o as Throwable)
            GetAddressResult.Error
        }
        2 -> {
            val error = o as Throwable
            // The server's message is read only from an HTTP failure that carries an error body,
            // taken from its JSON "message" field. A body that is not a JSON object, or lacks
            // "message", throws a RuntimeException, which is caught and turned into a null
            // message.
            if (error is CallException.Http && error.errorBody != null) {
                try {
                    DeleteAddressResult.Error(JsonParser().parse(error.errorBody!!.string()).asJsonObject
                            .get("message").asString)
                } catch (e: RuntimeException) {
                    DeleteAddressResult.Error(null)
                }
            } else {
                DeleteAddressResult.Error(null)
            }
        }
        // Unlike the delete error above, this passes the Throwable's own message, which may be
        // null.
        3 -> UpdateAddressResult.Error((o as Throwable).message)
        4 -> {
            val observable = o as Observable<*>
            // Only the result classes listed here pass through; every other emission is dropped.
            // Because each ofType subscribes to the source on its own, a cold source runs once per
            // listed class unless it is shared upstream. The innermost merge takes four sources
            // and each outer merge adds one more.
            Observable.merge(Observable.merge(Observable.merge(Observable.merge(Observable.merge(observable.ofType(GetAddressListResult::class.java),
                    observable.ofType(SelectAddressResult::class.java),
                    observable.ofType(DepartureListWithSelectedResult::class.java),
                    observable.ofType(SelectAddressDepartureResult::class.java)),
                    observable.ofType(ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressResult::class.java)),
                    observable.ofType(SelectPublicationAddressResult::class.java)),
                    observable.ofType(GetPublicationSelectedResult::class.java)),
                    observable.ofType(SelectUnfinishedAddressResult::class.java))
        }
        5 -> UnfollowResult.Error
        6 -> {
            // A null data list maps to an empty list. Each product keeps only its first image path
            // and the size type of its first size, yet lists the values of every size.
            val response = o as ResponseWrapper<*>
            (response.data as List<ProductResponseV2>?)?.map {
                // A missing higherPrice becomes BigDecimal.ZERO. The currency falls back from the
                // product's own currency to defaultCurrency() and then to a fresh Currency().
                FollowPriceItem(
                        it.productId,
                        it.higherPrice ?: BigDecimal.ZERO,
                        it.price,
                        it.category.displayName,
                        it.brand.name,
                        it.images.firstOrNull()?.path,
                        ProductSize(
                                it.sizes.firstOrNull()?.categorySizeType,
                                it.sizes.map { ProductSizeValue(it.id, it.categorySizeValue) }
                        ),
                        it.likesCount,
                        it.isLiked,
                        false,
                        it.seller.id,
                        it.seller.nickname,
                        it.seller.avatarPath,
                        it.seller.run { if (this.isPro) "pro" else "simple" },
                        it.currency?.toCurrency() ?: defaultCurrency() ?: Currency()
                )
            } ?: emptyList<FollowPriceItem>()
        }
        7 -> GetFollowPriceResult.Success(o as List<FollowPriceItem>)
        8 -> {
            Timber.e(o as Throwable)
            GetFollowPriceResult.Error
        }
        9 -> {
            // Only the first size group whose sizeType is exactly "INT" is used. With null sizes
            // or no such group the value list is empty, while categoryId is still passed through
            // unchanged.
            val (categoryId, sizes) = o as Pair<Long, List<AvailableSizesResponse>?>
            GetSizesResult.Success(sizes?.find { it.sizeType == "INT" }?.values?.map {
                SizeValue(it.id, it.name)
            }
                    ?: emptyList(), categoryId)
        }
        10 -> GetSizesResult.Error
        11 -> {
            val observable = o as Observable<*>
            // This is the same merge-by-class pattern as branch 4, here for the followed-price
            // screen's five result types.
            Observable.merge(Observable.merge(observable.ofType(GetFollowPriceResult::class.java),
                    observable.ofType(UnfollowResult::class.java), observable.ofType(AddToCartResult::class.java),
                    observable.ofType(LikeProductResult::class.java)), observable.ofType(GetSizesResult::class.java))
        }
        // This unwraps the red-counter payload and may return null when the wrapper carries no
        // data.
        12 -> (o as ResponseWrapper<*>).data as RedCounterResponse?
        13 -> {
            // Every counter the server omits becomes 0, so the result never holds a null count.
            val counters = o as RedCounterResponse
            GetRedCountResult.Success(counters.purchasesCount ?: 0, counters.salesCount
                    ?: 0, counters.productsCount ?: 0, counters.publishedProductsCount ?: 0, counters.moderationProductsCount
                    ?: 0, counters.needsEditProductsCount ?: 0, counters.draftProductsCount ?: 0, counters.declinedProductsCount
                    ?: 0, counters.retouchingProductsCount ?: 0, counters.soldProductsCount ?: 0, counters.reservedProductsCount
                    ?: 0, counters.wishlistCount ?: 0, counters.waitingListCount ?: 0, counters.priceFollowCount
                    ?: 0, counters.offersCount ?: 0, counters.incomingOffersCount ?: 0, counters.outgoingOffersCount
                    ?: 0, counters.commentsCount ?: 0, counters.followersCount ?: 0, counters.followingsCount
                    ?: 0, counters.notificationsCount ?: 0, counters.messagesCount ?: 0)
        }
        14 -> GetRedCountResult.Error
        15 -> {
            // This unwraps the bargain-bubble payload and, like branch 12, may yield null.
            val dto = (o as ResponseWrapper<*>).data as BargainBubblesDTO?
            println("::: getBubbles = $dto")
            dto
        }
        16 -> {
            val dto = o as BargainBubblesDTO
            GetBargainBubblesResult.Success(
                    dto.incomingActive,
                    dto.incomingFinished,
                    dto.incomingTotal,

                    dto.outgoingActive,
                    dto.outgoingFinished,
                    dto.outgoingTotal,

                    dto.total)
        }
        // The input is returned unchanged.
        17 -> o
        18 -> GetBargainBubblesResult.Error
        19 -> UpdateSexResult.Error
        // The result is true only when data equals the exact string "MALE"; null, "male" or any
        // other value gives false.
        20 -> GetSexResult.Success((o as ResponseWrapper<*>).data == "MALE")
        21 -> GetSexResult.Error
        22 -> {
            // The wrapper's data must be non-null here, because the !! throws NullPointerException
            // otherwise. The sex flag follows the same exact "MALE" comparison as branch 20.
            val account = (o as ResponseWrapper<AccountResponse>).data!!
            GetAccountMenuInfoResult.Success(
                    account.avatarPath,
                    account.nickname,
                    account.email,
                    account.id,
                    account.sex == "MALE",
                    account.brandLikesCount,
                    account.birthDate
            )
        }
        23 -> {
            (o as Throwable).logError()
            GetAccountMenuInfoResult.Error
        }
        24 -> {
            // Configures the compression passed in by adding to its constraints, rather than
            // returning a new one: the library's default resolution (612 x 816) and quality (80),
            // JPEG, at most 2 MB. The result is Unit, because the caller only needs the side effect.
            val compression = o as Compression
            compression.resolution(612, 816)
            compression.quality(80)
            compression.format(Bitmap.CompressFormat.JPEG)
            compression.size(2_097_152)
            Unit
        }
        25 -> {
            val observable = o as Observable<*>
            // Merges the account menu's six result types from one source into a single stream.
            Observable.merge(Observable.merge(Observable.merge(observable.ofType(UploadAvatarResult::class.java),
                    observable.ofType(GetAccountMenuInfoResult::class.java), observable.ofType(GetRedCountResult::class.java),
                    observable.ofType(UpdateSexResult::class.java)), observable.ofType(GetSexResult::class.java)),
                    observable.ofType(GetBargainBubblesResult::class.java))
        }
        26 -> {
            // The Throwable is logged at debug level only, and Unit is returned so the caller gets
            // no result.
            Timber.d(o as Throwable?)
            Unit
        }
        27 -> {
            val observable = o as Observable<*>
            // Merges the order-detail and document results of one source into a single stream.
            Observable.merge(observable.ofType(GetOrderDetailResult::class.java),
                    observable.ofType(GetDocumentsResult::class.java))
        }
        // Passes through only order-list results, so this branch needs no merge.
        28 -> (o as Observable<*>).ofType(GetOrdersResult::class.java)
        else -> {
            // This branch is reached by every type outside 0 through 28, and merges the product
            // list with its publish, unpublish, delete and user results.
            val observable = o as Observable<*>
            Observable.merge(Observable.merge(observable.ofType(GetProductsResult::class.java),
                    observable.ofType(PublishResult::class.java), observable.ofType(UnpublishResult::class.java),
                    observable.ofType(DeleteResult::class.java)), observable.ofType(GetUserResult::class.java))
        }
    }
}
