/*
 * Lets one plain Kotlin function act as either an RxJava mapping step or a side-effect consumer.
 * The delegate is stored with its types erased. accept runs it and drops the return value, while
 * apply runs it and then casts or replaces the result according to the integer code fixed at
 * construction. Code and delegate must be paired correctly when the adapter is built, since
 * nothing checks them until apply runs.
 */
package app.cart.results

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedResult
import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.page.GetPageResult
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexResult
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryResult
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsResult
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsResult
import ru.obvirio.app.publicationseller.domain.GetSellerInfoResult

/**
 * Exposes a Kotlin function as an Rx [Function] or [Consumer]; [type] selects the expected result.
 */
class ResultAdapter(
    val type: Int,
    val delegate: Function1<*, *>
) : Function<Any, Any>, Consumer<Any> {

    /**
     * The delegate's return value, if any, is discarded, so any Function1 can serve as a consumer.
     */
    override fun accept(t: Any) {
        @Suppress("UNCHECKED_CAST")
        (delegate as (Any) -> Any?).invoke(t)
    }

    /**
     * A cast that does not match the delegate's actual result throws ClassCastException out of
     * apply. The List<*> casts check only that the value is a List, because element types are
     * erased at runtime.
     */
    override fun apply(t: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val function = delegate as (Any) -> Any
        return when (type) {
            0 -> function(t) as RemoveUnfinishedResult
            1 -> function(t) as List<*>
            2 -> function(t) as GetAvailableSectionsResult
            3 -> function(t) as GetBrandResult
            4 -> function(t) as GetPageResult
            5 -> function(t) as UnsubscribeBrandResult
            6 -> function(t) as SubscribeBrandResult
            8 -> function(t) as NewProductRemote
            9 -> function(t) as GetSellerInfoResult
            10 -> function(t) as List<*>
            11 -> function(t) as LoadTopBrandsResult
            // For codes 12, 16, 19, 23, 26 and 27 the delegate still runs, but its result is
            // ignored and a fixed Error of the matching result type is returned. For example, code
            // 12 always yields LoadTopBrandsResult.Error.
            12 -> {
                function(t)
                LoadTopBrandsResult.Error
            }
            13 -> function(t) as List<*>
            14 -> function(t) as GetLikedBrandsResult
            15 -> function(t) as ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandResult
            16 -> {
                function(t)
                GetLikedBrandsResult.Error
            }
            17 -> function(t) as List<*>
            18 -> function(t) as LoadCategoryResult
            19 -> {
                function(t)
                LoadCategoryResult.Error
            }
            20 -> function(t) as ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandResult
            22 -> function(t) as GetSexResult
            23 -> {
                function(t)
                GetSexResult.Error
            }
            24 -> function(t) as List<*>
            25 -> function(t) as LoadBrandsResult
            26 -> {
                function(t)
                LoadBrandsResult.Error
            }
            27 -> {
                function(t)
                SubscribeAllResult.Error
            }
            28 -> function(t) as UnsubscribeUserResult
            else -> {
                function(t)
                UnsubscribeUserResult.Error
            }
        }
    }
}
