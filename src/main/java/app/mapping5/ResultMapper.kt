/*
 * Converts untyped values (strings, response wrappers, lists, throwables, Koin modules and
 * classes) into typed values or domain results, using the constructor's id to pick one conversion
 * inside a single when. Each instance is a Function1, so it can be passed wherever a one-argument
 * lambda is expected, and because id is fixed, an instance applies the same branch on every call.
 * Branches unwrap ResponseWrapper data into responses or Success results, or map a throwable to a
 * fixed Error result, with some logging it through Timber first. An input of the wrong type fails
 * with ClassCastException, and a non-null assertion on wrapper data throws when that data is null.
 */
package app.mapping5

import androidx.fragment.app.FragmentFactory

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.ext.getFullName

import factories.DependencyFactory

import ru.obvirio.app.core.data.responses.NotificationResponseV2
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse
import ru.obvirio.app.notifications.domain.Notification
import ru.obvirio.app.notifications.domain.SyncNotificationsResult
import ru.obvirio.app.notifications.domain.bubbles.Bubbles
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesResult
import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsResult
import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsResult
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.read.ReadNotificationResult
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsResult
import ru.obvirio.app.notifications.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.order.domain.getorder.GetOrderResult

import kotlin.reflect.KClass

import timber.log.Timber

// One mapping function per id; the id selects which conversion is applied.
class ResultMapper(@JvmField val id: Int) : Function1<Any?, Any?> {
    /**
     * The casts to List<Nothing>, Definition and the generic PageResponseWrapper cannot be checked
     * at runtime because of type erasure, so the list elements are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // An empty string gives false and "abc" gives true; id 2 applies the same test.
            0 -> (o as String).isNotEmpty()
            // For example, "42" gives 42L, while "" or "4a" throws NumberFormatException; id 3 is
            // identical.
            1 -> (o as String).toLong()
            2 -> (o as String).isNotEmpty()
            3 -> (o as String).toLong()
            4 -> {
                val wrapper = o as ResponseWrapper<*>
                // The !! throws NullPointerException when the wrapper carries no data, and a
                // non-SaleResponse payload throws ClassCastException.
                wrapper.data!! as SaleResponse
            }
            5 -> {
                val list = o as List<Nothing>
                GetDocumentsResult.Success(list)
            }
            6 -> {
                val e = o as Throwable
                // The throwable is logged at debug level and then discarded, so callers see only
                // the fixed Error value.
                Timber.d(e)
                GetDocumentsResult.Error
            }
            7 -> {
                val item = o as SaleItem
                GetSaleDetailResult.Success(item)
            }
            8 -> {
                val e = o as Throwable
                Timber.d(e)
                GetSaleDetailResult.Error
            }
            9 -> {
                val wrapper = o as ResponseWrapper<*>
                wrapper.data!! as List<*>
            }
            10 -> {
                // Registers a FragmentFactory singleton in the given module.
                val module = o as Module
                // The definition is created as DependencyFactory with id 10, matching this
                // branch's own id, and Unit is returned so the branch fits a block that configures
                // a module.
                module.single<FragmentFactory>(definition = DependencyFactory(10) as Definition<FragmentFactory>)
                Unit
            }
            11 -> {
                val wrapper = o as ResponseWrapper<*>
                Notification.fromResponse(wrapper.data!! as NotificationResponseV2)
                ReadNotificationResult.Success()
            }
            12 -> {
                // The nullable cast accepts null as well as any Throwable.
                o as Throwable?
                Unit
            }
            13 -> {
                o as Throwable
                GetNoCommentsNotificationsResult.Error()
            }
            14 -> {
                val wrapper = o as ResponseWrapper<*>
                // A null payload becomes an empty list instead of failing, unlike the !! branches.
                val list = wrapper.data as List<Nothing>?
                NotificationsGetPushSettingsResult.Success(list ?: emptyList())
            }
            15 -> {
                o as Throwable
                NotificationsGetPushSettingsResult.Error
            }
            16 -> {
                val wrapper = o as ResponseWrapper<*>
                // A null response leaves every one of the ten counts at 0L, and each missing field
                // also falls back to 0L on its own.
                val bubblesResponse = wrapper.data as NotificationBubblesResponse?
                val bubbles = Bubbles(
                        bubblesResponse?.allCount ?: 0L, bubblesResponse?.unreadCount ?: 0L,
                        bubblesResponse?.needActionCount ?: 0L, bubblesResponse?.noCommentsCount ?: 0L,
                        bubblesResponse?.commentsCount ?: 0L, bubblesResponse?.salesCount ?: 0L,
                        bubblesResponse?.ordersCount ?: 0L, bubblesResponse?.productsCount ?: 0L,
                        bubblesResponse?.offersCount ?: 0L, bubblesResponse?.systemCount ?: 0L)
                GetNotificationBubblesResult.Success(bubbles)
            }
            17 -> {
                o as Throwable
                GetNotificationBubblesResult.Error
            }
            18 -> {
                val wrapper = o as ResponseWrapper<*>
                val list = wrapper.data as List<Nothing>?
                NotificationsSetPushSettingsResult.Success(list ?: emptyList())
            }
            19 -> {
                o as Throwable
                NotificationsSetPushSettingsResult.Error
            }
            20 -> {
                o as Throwable
                ReadNotificationResult.Error()
            }
            21 -> {
                o as Throwable
                UnsubscribeUserResult.Error
            }
            22 -> {
                val wrapper = o as ResponseWrapper<*>
                // Null data or null items both end in an empty list; otherwise each item is mapped
                // to a Notification in order.
                val data = (wrapper.data as PageResponseWrapper<NotificationResponseV2>?)?.let { pageResponseWrapper ->
                        pageResponseWrapper.items?.map {
                                notificationResponse ->
                            Notification.fromResponse(notificationResponse)
                        }
                } ?: emptyList()
                GetNeedActionNotificationsResult.Success(data)
            }
            // Returns true only when the list has at least one element.
            23 -> (o as List<*>).isNotEmpty()
            24 -> {
                o as List<*>
                // The list contents are not read; any list yields a fresh Success.
                SyncNotificationsResult.Success()
            }
            25 -> {
                o as Throwable
                GetCommentsNotificationsResult.Error()
            }
            26 -> {
                val kc = o as KClass<*>
                // Returns the class name as produced by Koin's getFullName extension.
                kc.getFullName()
            }
            27 -> {
                val wrapper = o as ResponseWrapper<*>
                wrapper.data!! as OrderInitResponse
            }
            28 -> {
                val e = o as Throwable
                Timber.d(e)
                GetOrderResult.Error
            }
            else -> {
                // Any id not listed above, including a negative one, gets the same
                // OrderInitResponse unwrapping as id 27.
                val wrapper = o as ResponseWrapper<*>
                wrapper.data!! as OrderInitResponse
            }
        }
    }
}
