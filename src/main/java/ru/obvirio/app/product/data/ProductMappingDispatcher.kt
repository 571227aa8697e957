/*
 * Provides an object whose only state is kind and which, depending on the interface it is used
 * through, acts as a two- or three-source combine function, a stream transformer, a type-checking
 * consumer, a cache progress listener or an OkHttp event listener factory. Each method branches on
 * kind, and any kind without its own branch falls into that method's last case, so a kind value is
 * meaningful only for the interface the caller uses. Inputs arrive as Any and are cast to the
 * expected response types, so mismatched sources fail with a ClassCastException. The transformer
 * builds a new pipeline on every call to apply.
 */
package ru.obvirio.app.product.data

import androidx.media3.datasource.cache.CacheWriter
import common.DependencyFactory
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.ResponseBody
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.main.data.models.CategoryResponse
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.publication.presentation.ConsumerAdapter
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationdefects.presentation.PresenterCallback
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.publicprofile.presentation.RxLambdaAdapter
import ru.obvirio.app.sale.saleagentdetail.presentation.RxFunctionAdapter
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmEventAdapter
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO

class ProductMappingDispatcher(val kind: Int) :
    Function3<Any?, Any?, Any?, Any>,
    ObservableTransformer<Any, Any>,
    BiFunction<Any?, Any?, Any>,
    Consumer<Any?>,
    CacheWriter.ProgressListener,
    EventListener.Factory {

    constructor(kind: Int, function: Function1<*, *>) : this(kind)

    // Values are only type-checked; nothing else is done with them.
    override fun accept(value: Any?) {
        when (kind) {
            5 -> value as Throwable
            13 -> value as Throwable
            else -> value as OrderInitResult
        }
    }

    override fun apply(first: Any, second: Any): Any {
        return when (kind) {
            // The second wrapper may be null, and the pair keeps it as null.
            4 -> {
                val firstWrapper = first as ResponseWrapper<*>
                val secondWrapper = second as ResponseWrapper<*>?
                Pair(firstWrapper, secondWrapper)
            }
            else -> {
                // The response body is only cast to confirm its type; the result is the first
                // list, unchanged.
                val notifications = first as List<*>
                second as ResponseBody
                notifications
            }
        }
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        return when (kind) {
            0 -> {
                val product = first as ProductResponseV2?
                val slides = second as ResponseSlideWithPaginationDTO
                val orders = third as List<*>
                Triple(product, slides, orders)
            }
            else -> {
                val product = first as NewProductRemote
                val flag = second as Boolean
                val categories = third as ResponseWrapper<*>
                // Only the ids of the category's children are kept. For example, children with ids
                // 3 and 7 give Triple(product, flag, [3, 7]), while null data, category or
                // children gives Triple(product, flag, []).
                val children: List<CategoryResponse> =
                    (categories.data as AvailableFilterResponse.CategoryResponseInWrapper?)
                        ?.category
                        ?.children
                        ?: emptyList()
                val ids = children.map { it.id }
                Triple(product, flag, ids)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        val result: Any = when (kind) {
            1 -> {
                val state = PublicationContract.State()
                val factory = DependencyFactory(8)
                val reducer = ConsumerAdapter(factory, 8)
                // justCallable returns the same State instance for every subscription to the
                // transformed stream.
                val seedSupplier = Functions.justCallable(state)
                val scan = ObservableScanSeed<Any, PublicationContract.State>(upstream, seedSupplier, reducer)
                // The scan emits its seed before any upstream item arrives. Skipping one emission
                // drops that seed, so subscribers see only states reduced from real events.
                ObservableSkip(scan, 1)
            }
            // Kinds 3, 6, 7 and 8 use flatMap: each upstream item expands into an inner stream,
            // and the emissions of those inner streams are merged, so their order may interleave.
            3 -> {
                val mapper = ProductResultMapper(27)
                upstream.flatMap(PresenterCallback(mapper, 4))
            }
            6 -> {
                val mapper = ResultMapper(0)
                upstream.flatMap(RxLambdaAdapter(mapper, 9))
            }
            7 -> {
                val mapper = PublicationResultMapper(29)
                upstream.flatMap(RxLambdaAdapter(mapper, 3))
            }
            8 -> {
                val mapper = ResultMapper(1)
                upstream.flatMap(RxLambdaAdapter(mapper, 11))
            }
            // Kind 9 and the default case map items one to one, building ObservableMap directly
            // instead of calling upstream.map.
            9 -> {
                val mapper = ResultMapper(5)
                val adapter = RxFunctionAdapter(mapper, 1)
                ObservableMap(upstream, adapter)
            }
            else -> {
                val mapper = ResultMapper(10)
                val adapter = SaleConfirmEventAdapter(8, mapper)
                ObservableMap(upstream, adapter)
            }
        }
        // The branches produce differently typed observables, so the common result needs this
        // unchecked cast.
        return result as ObservableSource<Any>
    }

    /**
     * Cache progress is ignored.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
    }

    /**
     * EventListener.NONE reports no call events, so calls created with this factory produce no
     * network event callbacks.
     */
    override fun create(call: Call): EventListener = EventListener.NONE
}
