/*
 * Packs many small conversions into one callable object, where the integer given to the
 * constructor fixes which branch of a single when expression runs for every input. The branches
 * are of a few kinds: merging a stream into one stream limited to chosen result types, turning an
 * error into a fixed error result, unwrapping a response wrapper's data into a success result, and
 * small text conversions. Each branch casts its untyped input to the one type it expects. A caller
 * must pair each mode with the matching input, or the cast throws ClassCastException.
 */
package ru.obvirio.app.myaccountinfo.data

import com.google.gson.JsonParser
import io.reactivex.Observable
import com.android.volley.LongStringBuildHelper
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.update.ResetUpdateResult
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoContract
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult
import ru.obvirio.app.notifications.domain.SyncNotificationsResult
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesResult
import ru.obvirio.app.notifications.domain.categories.GetCategoryResult
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsResult
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsResult
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.read.ReadNotificationResult
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsResult
import ru.obvirio.app.notifications.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateResult
import ru.obvirio.app.offer.domain.offerprice.OfferPriceResult
import ru.obvirio.app.offer.presentation.OfferDetails
import ru.obvirio.app.order.domain.getorder.GetOrderResult
import ru.obvirio.app.order.domain.getordercomment.GetOrderCommentResult
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.orderinit.OrderInitConsumed
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.order.presentation.OrderContract
import ru.obvirio.app.passwordchange.domain.ResetStateResult
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract
import ru.obvirio.app.photoupload.domain.AllUploadsFinishedResult
import ru.obvirio.app.photoupload.domain.PublishingResult
import ru.obvirio.app.photoupload.domain.UploadPhotoResult
import ru.obvirio.app.product.data.mappers.toProductResponse
import ru.obvirio.app.product.domain.Comment
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.product.domain.comment.CommentResult
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentResult
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsResult
import ru.obvirio.app.product.domain.getuser.GetUserResult
import ru.obvirio.app.product.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import timber.log.Timber
import java.util.Locale

/**
 * Shared mapping function; [mode] selects which conversion is applied to the input.
 */
class ResultMapper(val mode: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the list casts in modes 25 and 26, whose element types cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any mode outside 0 to 28, including negative values, falls to the final else branch.
        return when (mode) {
            0 -> {
                // The cast only checks the type; the throwable's contents are ignored and the same
                // fixed error object is returned for every failure.
                input as Throwable
                GetDataResult.Error
            }
            // Uses the device's default locale, so "hello" becomes "Hello"; an empty string comes
            // back unchanged.
            1 -> (input as String).capitalize(Locale.getDefault())
            // Lowercases only the matched text, so a match on "ABC" yields "abc".
            2 -> (input as MatchResult).value.lowercase(Locale.getDefault())
            3 -> {
                // ofType passes only items of the given class and silently drops all others. Merge
                // interleaves them in arrival order. Each ofType subscribes to the input
                // separately, so a cold input that is not shared would run once per filter.
                val observable = input as Observable<*>
                Observable.merge(
                        observable.ofType(GetDataResult::class.java),
                        observable.ofType(UpdateResult::class.java),
                        observable.ofType(ResetUpdateResult::class.java),
                        observable.ofType(DeleteAccountResult::class.java)
                )
            }
            4 -> {
                // The event is only type-checked; the branch always emits the ResetUpdateResult
                // object.
                input as MyAccountInfoContract.Event.ResetUpdateState
                ResetUpdateResult
            }
            5 -> {
                // Keeps only the two sale-detail result types from the input stream.
                val results = input as Observable<*>
                Observable.merge(
                        results.ofType(GetSaleDetailResult::class.java),
                        results.ofType(GetDocumentsResult::class.java)
                )
            }
            6 -> {
                // Logs the throwable at debug level; the nullable cast lets a null pass. Unit is
                // returned so the caller still gets a value.
                Timber.d(input as Throwable?)
                Unit
            }
            7 -> {
                val results = input as Observable<*>
                Observable.merge(
                        results.ofType(SyncNotificationsResult::class.java),
                        results.ofType(GetNoCommentsNotificationsResult::class.java),
                        results.ofType(GetNeedActionNotificationsResult::class.java),
                        results.ofType(ReadNotificationResult::class.java)
                ).let {
                    // The fixed-arity merge overloads take at most four sources, so each further
                    // type is added by nesting one more merge. The final stream carries eleven
                    // notification result types.
                    Observable.merge(
                            it,
                            results.ofType(GetNotificationBubblesResult::class.java)
                    )
                }.let {
                    Observable.merge(
                            it,
                            results.ofType(GetCommentsNotificationsResult::class.java)
                    )
                }.let {
                    Observable.merge(
                            it,
                            results.ofType(SubscribeUserResult::class.java)
                    )
                }.let {
                    Observable.merge(
                            it,
                            results.ofType(UnsubscribeUserResult::class.java)
                    )
                }.let {
                    Observable.merge(
                            it,
                            results.ofType(NotificationsGetPushSettingsResult::class.java)
                    )
                }.let {
                    Observable.merge(
                            it,
                            results.ofType(NotificationsSetPushSettingsResult::class.java)
                    )
                }.let {
                    Observable.merge(
                            it,
                            results.ofType(GetCategoryResult::class.java)
                    )
                }
            }
            // The !! throws NullPointerException when the wrapper has no data, so an empty
            // response fails instead of producing a Success.
            8 -> OfferPriceResult.Success((input as ResponseWrapper<*>).data!! as OfferDetails)
            // Same unwrapping as mode 8, including the failure on missing data, but it yields the
            // offer-state result.
            9 -> GetOfferStateResult.Success((input as ResponseWrapper<*>).data!! as OfferDetails)
            10 -> {
                // Narrows the input to the three result types used for offers and adding to cart.
                val results = input as Observable<*>
                Observable.merge(
                        results.ofType(GetOfferStateResult::class.java),
                        results.ofType(OfferPriceResult::class.java),
                        results.ofType(AddToCartResult::class.java)
                )
            }
            // Passes the response, which may be null, and the key "it" to the helper. The nullable
            // cast lets a null result through, while a non-string result throws.
            11 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>?, "it") as String?
            12 -> LongStringBuildHelper.getResponseData(input as Api2Response<*>?, "it") as String?
            13 -> {
                // As in mode 4, the event is only type-checked and the fixed OrderInitConsumed
                // object is returned.
                input as OrderContract.Event.OrderConsume
                OrderInitConsumed
            }
            14 -> {
                input as OrderContract.Event.OrderConsume
                OrderInitConsumed
            }
            15 -> {
                val results = input as Observable<*>
                // The nesting works around the four-source limit of merge. Seven order result
                // types reach the caller: four from the innermost merge plus one at each outer
                // level.
                Observable.merge(
                        Observable.merge(
                                Observable.merge(
                                        Observable.merge(
                                                results.ofType(GetOrderResult::class.java),
                                                results.ofType(CheckPromoResult::class.java),
                                                results.ofType(OrderInitResult::class.java),
                                                results.ofType(OrderInitConsumed::class.java)
                                        ),
                                        results.ofType(GetUnfinishedOrderResult::class.java)
                                ),
                                results.ofType(ResumeOrderResult::class.java)
                        ),
                        results.ofType(GetOrderCommentResult::class.java)
                )
            }
            16 -> {
                // Unlike the other event branches, this one wraps its result in a one-item
                // Observable. That matches the ObservableSource cast that MapFunction applies when
                // built with a mapper.
                input as PasswordChangeContract.Event.ResetState
                Observable.just(ResetStateResult)
            }
            // Turns any CharSequence, such as editable text, into an immutable String.
            17 -> (input as CharSequence).toString()
            18 -> {
                // Accepts a throwable or null and discards it without logging, unlike mode 6.
                input as Throwable?
                Unit
            }
            19 -> {
                val results = input as Observable<*>
                // Keeps only the three photo-upload result types.
                Observable.merge(
                        results.ofType(AllUploadsFinishedResult::class.java),
                        results.ofType(PublishingResult::class.java),
                        results.ofType(UploadPhotoResult::class.java)
                )
            }
            // The success result pairs the comment with its own product id.
            20 -> (input as Comment).let { CommentResult.Success(it.productId, it) }
            21 -> {
                val throwable = input as Throwable
                // Only HTTP failures that carry a body try to read a server message; every other
                // error gets the generic text.
                if (throwable is CallException.Http && throwable.errorBody != null) {
                    try {
                        // Reads the body as a JSON object and takes its "message" string. A
                        // non-JSON body, a non-object root, or a missing field all throw; a
                        // missing field throws because get returns null. Each of these cases lands
                        // in the catch below.
                        val errorBody = JsonParser().parse(throwable.errorBody!!.string()).asJsonObject.get("message").asString
                        CommentResult.Error(errorBody)
                    } catch (t: Throwable) {
                        // Fixed fallback text, used whenever the error body cannot be read as
                        // expected.
                        CommentResult.Error("Ошибка сервера")
                    }

                } else {
                    CommentResult.Error("Ошибка")
                }
            }
            // A wrapper without data gives null here rather than an error.
            22 -> ((input as ResponseWrapper<*>).data as ProductResponseV2Dto?)?.toProductResponse()
            23 -> {
                input as Throwable
                // The error is replaced by a default-constructed slide DTO, so downstream code
                // receives an ordinary value instead of a failure.
                ResponseSlideWithPaginationDTO()
            }
            // Missing data or missing groups give an empty list, so mode 25 always receives a
            // list.
            24 -> ((input as ResponseWrapper<*>).data as CartGroupsResponse?)?.groups
                    ?: listOf<CartGroupsResponse.OrderResponse>()
            // Converts each order with CartGroupsResponse.toOrder; an empty list stays empty.
            25 -> (input as List<CartGroupsResponse.OrderResponse>).map { CartGroupsResponse.toOrder(it) }
            // Missing data gives a Success holding an empty list, not an error.
            26 -> GetRecentProductsResult.Success(
                    ((input as ResponseWrapper<*>).data as List<ProductResponseV2Dto>?)?.map { it.toProductResponse() } ?: listOf<Any>()
            )
            27 -> {
                input as Throwable
                // The throwable is only type-checked; every translation failure maps to the same
                // error object.
                TranslateCommentResult.Error
            }
            // Null data is passed into the Success result unchanged.
            28 -> GetUserResult.Success((input as ResponseWrapper<*>).data as UserResponseV2?)
            else -> {
                input as Throwable
                // Reached for mode 29 and above or for negative modes, and it expects a throwable.
                DeleteCommentResult.Error
            }
        }
    }
}
