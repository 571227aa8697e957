/*
 * Converts one input value according to an integer code fixed at construction. The code picks a
 * branch of a when expression; that branch casts the input to the type it expects and returns a
 * mapped value, a result object or Unit. The mapper holds no state besides the code, so one
 * instance per code can be reused. Generic arguments are erased, so each cast checks only the
 * outer class, and a wrong element type fails later, where the value is read. Any code outside 0
 * to 28 falls to the last branch.
 */
package ru.obvirio.app.landingnew.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.removeitem.RemoveItemResult
import ru.obvirio.app.core.badges.data.network.data.MainCartResponse
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.core.presentation.pushes.PushReceivedResult
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewEvents
import ru.obvirio.app.launcher.data.network.data.SettingsDto
import ru.obvirio.app.login.domain.LogInResult
import ru.obvirio.app.main.data.models.CategoryResponse
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.main.data.models.UserResponse
import ru.obvirio.app.main.domain.GetCartQuantityResult
import ru.obvirio.app.main.domain.GetUnreadNotificationsResult
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.main.domain.categories.GetCategoryResult
import ru.obvirio.app.main.domain.settings.GetSettingsResult
import ru.obvirio.app.main.domain.user.GetUserResult
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.model.MyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse
import ru.obvirio.app.notifications.domain.SyncNotificationsResult
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import timber.log.Timber
import com.android.volley.LongStringBuildHelper

/** Shared mapper whose behaviour is selected by [type]. */
class ResultMapper(private val type: Int) : Function1<Any?, Any?> {
    /**
     * When the input doesn't match the cast, invoke throws ClassCastException, and no branch
     * catches it. The caller must therefore pair each code with the right input type.
     */
    override fun invoke(t: Any?): Any? {
        return when (type) {
            0 -> {
                // Any List is counted whatever its elements are, and an empty list gives 0.
                val list = t as List<*>
                list.size
            }
            1 -> {
                // Null data falls back to the name FEMALE. A string that names no Gender constant,
                // or differs from it in case, makes valueOf throw IllegalArgumentException.
                val gender = t as Api2Response<String?>
                Gender.valueOf(gender.data ?: "FEMALE")
            }
            2 -> {
                // The cast only rejects other types, and the branch yields Unit for any event.
                val event = t as LandingNewEvents
                Unit
            }
            3 -> {
                val int = t as Int
                Unit
            }
            4 -> {
                val country = t as CountryDTO
                country.toCountry()
            }
            5 -> {
                val settings = t as Api2Response<SettingsDto>
                LongStringBuildHelper.getResponseData(settings, "it") as SettingsDto?
            }
            6 -> {
                val observable = t as Observable<Any?>
                // Passes on only the LogInResult items of the stream, typed as such. The stream is
                // not subscribed to here.
                observable.ofType(LogInResult::class.java)
            }
            7 -> {
                val list = t as List<*>
                // True for one or more elements, so an empty list gives false.
                list.isNotEmpty()
            }
            8 -> {
                val error = t as Throwable
                // Logs the error at error level and replaces it with the Error value, so the
                // caller receives a result instead of the throwable.
                Timber.e(error)
                GetUserResult.Error
            }
            9 -> {
                val response = t as ResponseWrapper<AvailableFilterResponse.CategoryResponseInWrapper>
                // Any null link in the chain gives an empty list. The categories pass on as read;
                // the result's list type is the domain class of the same JSON, and no reader looks
                // into its elements.
                val categories = ArrayList(response.data?.category?.categories.orEmpty())
                @Suppress("UNCHECKED_CAST")
                GetCategoryResult.Success(categories as ArrayList<ru.obvirio.app.main.domain.categories.CategoryResponse>)
            }
            10 -> {
                val error = t as Throwable
                Timber.e(error)
                // Same handling as code 8, for category loading.
                GetCategoryResult.Error
            }
            11 -> {
                t as ResponseWrapper<NotificationBubblesResponse>
                val response = t.data
                // A missing payload or a null count counts as 0, and the two counts are added as
                // Long. For example, 3 notifications and 2 messages give 5.
                val notifications = (response?.notificationsCount ?: 0L) +
                        (response?.messagesCount ?: 0L)
                GetUnreadNotificationsResult.Success(notifications)
            }
            12 -> {
                val response = t as ResponseWrapper<UserResponse>
                // Success needs non-null data and a non-null result from toUser; anything else
                // gives Error.
                val user = response.data?.toUser()
                if (user != null) GetUserResult.Success(user) else GetUserResult.Error
            }
            13 -> {
                val mainCartResponse = t as ResponseWrapper<MainCartResponse>
                // Flattens the item ids in group order. Groups of 2 and 1 items give three ids,
                // and null data or null groups give an empty list.
                val products = mainCartResponse.data?.groups?.flatMap {
                    it.items.map(MainCartResponse.MainGroupResponse.MainCartItemResponse::id)
                } ?: emptyList()
                products
            }
            14 -> {
                val list = t as List<Long>
                // Counts entries with duplicates included, so the ids 7, 7 and 9 give a total of
                // 3.
                val total = list.size
                GetCartQuantityResult(total = total)
            }
            15 -> {
                val error = t as Throwable
                // Any failure reads as an empty cart with a total of 0, and nothing is logged.
                GetCartQuantityResult(total = 0)
            }
            16 -> {
                val error = t as Throwable
                // Every throwable gives the same Error, and none is logged.
                GetSettingsResult.Error
            }
            17 -> {
                t as ResponseWrapper<RedCounterResponse>
                // Unwraps the counters. The result is null when the wrapper carries no data.
                t.data
            }
            18 -> {
                val data = t as RedCounterResponse
                // Each missing counter becomes 0, so Success never receives a null.
                val total = data.total ?: 0
                val products = data.products ?: 0
                val messages = data.messages ?: 0
                val sales = data.sales ?: 0
                val deals = data.deals ?: 0
                val favorites = data.favorites ?: 0
                val likes = data.likes ?: 0
                val follows = data.follows ?: 0
                val reviews = data.reviews ?: 0
                val buy = data.buy ?: 0
                val soldFinished = data.soldFinished ?: 0
                val payments = data.payments ?: 0
                val deliveries = data.deliveries ?: 0
                val wallet = data.wallet ?: 0
                val cart = data.cart ?: 0
                val bookmark = data.bookmark ?: 0
                val bookmarksNew = data.bookmarksNew ?: 0
                val comments = data.comments ?: 0
                val orders = data.orders ?: 0
                val offers = data.offers ?: 0
                val questions = data.questions ?: 0
                val subscriptions = data.subscriptions ?: 0
                // All 22 values go in by position, so their order must match the parameters of
                // Success. If two of them trade places and their types agree, the counters are
                // swapped with no error.
                GetRedCountResult.Success(
                    total,
                    products,
                    messages,
                    sales,
                    deals,
                    favorites,
                    likes,
                    follows,
                    reviews,
                    buy,
                    soldFinished,
                    payments,
                    deliveries,
                    wallet,
                    cart,
                    bookmark,
                    bookmarksNew,
                    comments,
                    orders,
                    offers,
                    questions,
                    subscriptions
                )
            }
            19 -> {
                val error = t as Throwable
                // Any failure maps to Error, and nothing is logged.
                GetRedCountResult.Error
            }
            20 -> {
                val userEntity = t as UserEntity
                // Returns the same object; the cast only makes sure it is a UserEntity.
                userEntity
            }
            21 -> {
                // The cast accepts null. The throwable is logged at debug level and the branch
                // gives Unit.
                val throwable = t as Throwable?
                Timber.d(throwable)
                Unit
            }
            22 -> {
                // Same handling as code 21.
                val throwable = t as Throwable?
                Timber.d(throwable)
                Unit
            }
            23 -> {
                val observable = t as Observable<*>
                // Merges 13 ofType filters into one stream, so only items of the listed classes
                // pass through. Each filter passes subclasses too, so a filter on GetUserResult
                // lets both its success and its error through. The filters on a Success class drop
                // every other outcome of their operation. Each filter subscribes to the source on
                // its own, so a cold source is subscribed to 13 times. Items from different
                // filters interleave by the time they are emitted.
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                Observable.merge(
                                    Observable.merge(
                                        Observable.merge(
                                            Observable.merge(
                                                Observable.merge(
                                                    Observable.merge(
                                                        observable.ofType(GetUserResult::class.java),
                                                        observable.ofType(GetCategoryResult::class.java),
                                                        observable.ofType(GetCartQuantityResult::class.java),
                                                        observable.ofType(AddToCartResult.Success::class.java)
                                                    ),
                                                    observable.ofType(UploadAvatarResult.Success::class.java)
                                                ),
                                                observable.ofType(GetUnreadNotificationsResult.Success::class.java)
                                            ),
                                            observable.ofType(SyncNotificationsResult.Success::class.java)
                                        ),
                                        observable.ofType(PushReceivedResult::class.java)
                                    ),
                                    observable.ofType(GetSettingsResult::class.java)
                                ),
                                observable.ofType(GetRedCountResult::class.java)
                            ),
                            observable.ofType(LikeProductResult::class.java)
                        ),
                        observable.ofType(RemoveItemResult::class.java)
                    ),
                    observable.ofType(CartLikeResult::class.java)
                )
            }
            24 -> {
                val response = t as ResponseWrapper<AccountResponse>
                // Null when the wrapper carries no data.
                response.data
            }
            25 -> {
                val throwable = t as Throwable
                // Wraps whatever parseError derives from the throwable in UpdateResult.Error.
                UpdateResult.Error(throwable.parseError())
            }
            26 -> {
                val responseBody = t as ResponseBody
                // The body is never read, so any body, empty or not, means Success.
                DeleteAccountResult.Success
            }
            27 -> {
                val throwable = t as Throwable
                DeleteAccountResult.Error(throwable.parseError())
            }
            28 -> {
                val accountResponse = t as AccountResponse
                // A null nickname or email becomes an empty string, while phone and birth date
                // pass through as they are, null included.
                MyAccountInfo(
                    nickname = accountResponse.nickname ?: "",
                    email = accountResponse.email ?: "",
                    phone = accountResponse.phone,
                    date = accountResponse.birthDate
                )
            }
            else -> {
                // Every code outside 0 to 28, such as 29 or -1, lands here and expects a
                // MyAccountInfo.
                val myAccountInfo = t as MyAccountInfo
                GetDataResult.Success(myAccountInfo)
            }
        }
    }
}
