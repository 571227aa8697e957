/*
 * Wraps one callback so it can be handed to RxJava as a Function, Consumer or BiFunction, and the
 * integer mode picks what the one-argument apply returns. For the listed modes, apply runs the
 * callback for its side effect and then returns a fixed result object. Accept just runs the
 * callback. The two-argument apply ignores mode and treats the callback as a city selector
 * repository instead.
 */
package R

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.celebrities.domain.GetCelebritiesResult
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.cityselector.data.CitySelectorRepositoryInternationalImpl
import ru.obvirio.app.cityselector.domain.history.AddToHistoryResult
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult

class CallbackAdapter(
    @JvmField val mode: Int,
    @JvmField val callback: Any
) : Function<Any, Any?>, Consumer<Any>, BiFunction<Any, Any, Any> {

    // Some modes only run the callback and answer with a fixed result.
    override fun apply(t: Any): Any? {
        // The cast only checks that callback is a one-argument function, so any other object fails
        // here with a ClassCastException.
        val function = callback as (Any?) -> Any?
        return when (mode) {
            1 -> {
                function(t)
                GetCelebritiesResult.Error
            }
            5 -> {
                function(t)
                SubscribeAllResult.Success
            }
            8 -> {
                function(t)
                GetSaleResult.Error
            }
            9 -> {
                function(t)
                AgentConfirmResult.Success
            }
            // Paired modes share an outcome: mode 12 and mode 17 both yield
            // AddToHistoryResult.Success, whatever the callback returned.
            12, 17 -> {
                function(t)
                AddToHistoryResult.Success
            }
            13, 18 -> {
                function(t)
                AddToHistoryResult.Error
            }
            14, 20 -> {
                function(t)
                GetTopCitiesResult.Error
            }
            24 -> {
                function(t)
                FinishedSalesResult.Error
            }
            28 -> {
                function(t)
                TranslateCommentResult.Error
            }
            else -> function(t)
        }
    }

    /**
     * Mode is ignored here and the callback's return value is dropped.
     */
    override fun accept(t: Any) {
        (callback as (Any?) -> Any?)(t)
    }

    // Combines the recent and top city responses into one result.
    override fun apply(t1: Any, t2: Any): Any {
        val recentCities = t1 as ResponseWrapper<*>
        val topCities = t2 as ResponseWrapper<*>
        // On this path the callback must be the repository itself, so an adapter built this way
        // fails the cast in the one-argument apply.
        val repository = callback as CitySelectorRepositoryInternationalImpl
        // Missing data becomes an empty list, so Success always receives two lists, with top first
        // even though the recent response arrives as the first argument.
        val top = (topCities.data as List<CityDTO>?)?.map { repository.toCity(it) } ?: emptyList()
        val recent = (recentCities.data as List<CityDTO>?)?.map { repository.toCity(it) } ?: emptyList()
        return GetTopCitiesResult.Success(top, recent)
    }
}
