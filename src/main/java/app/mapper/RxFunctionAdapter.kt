/*
 * Wraps one Kotlin function so it can be handed to RxJava as a mapper, a consumer or a
 * two-argument combiner. The interface method Rx calls decides how function is cast:
 * single-argument apply and accept need a Function1, while two-argument apply needs a
 * PairCombiner. Only single-argument apply reads mode, so the other two behave the same for every
 * mode.
 */
package app.mapper

import app.di.PairCombiner
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult
import ru.obvirio.app.accountorders.domain.GetOrdersResult
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsResult
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.publicationcategories.domain.GetAvailableCategoriesResult

/**
 * Adapts a Kotlin function to the Rx operator interfaces. [mode] selects the expected result type;
 * some modes only run the function and then return a fixed Error result.
 */
class RxFunctionAdapter(
    val function: kotlin.Function<*>,
    val mode: Int
) : Function<Any, Any?>, Consumer<Any?>, BiFunction<Any, Any, Any?> {

    /**
     * Every branch passes input to function; the cast after the call only checks the result type. A
     * result of another type throws ClassCastException, while null passes. Modes 8 and 27 and any
     * mode above 28 fall through to the list cast.
     */
    override fun apply(input: Any): Any? = when (mode) {
        // The function's result is discarded. GetDocumentsResult.Error is returned only if the
        // call returns normally, since any exception it throws propagates.
        0 -> {
            (function as Function1<Any?, Any?>)(input)
            GetDocumentsResult.Error
        }
        1 -> (function as Function1<Any?, Any?>)(input) as SaleResponse?
        2 -> (function as Function1<Any?, Any?>)(input) as OrderItem?
        3 -> (function as Function1<Any?, Any?>)(input) as GetOrderDetailResult?
        4 -> {
            (function as Function1<Any?, Any?>)(input)
            GetOrderDetailResult.Error
        }
        // A List<*> cast checks only that the result is a list. Element types are not checked
        // here, so a wrong element type fails later, where the elements are read.
        5 -> (function as Function1<Any?, Any?>)(input) as List<*>?
        6 -> (function as Function1<Any?, Any?>)(input) as GetOrdersResult?
        7 -> (function as Function1<Any?, Any?>)(input) as List<*>?
        9 -> (function as Function1<Any?, Any?>)(input) as ProductResponseV2?
        10 -> (function as Function1<Any?, Any?>)(input) as GetProductsResult?
        11 -> (function as Function1<Any?, Any?>)(input) as DeleteResult?
        12 -> {
            (function as Function1<Any?, Any?>)(input)
            // Modes 11 and 12 share a result type: 11 passes the function's result on, and 12
            // replaces it with DeleteResult.Error.
            DeleteResult.Error
        }
        13 -> (function as Function1<Any?, Any?>)(input) as UnpublishResult?
        14 -> {
            (function as Function1<Any?, Any?>)(input)
            UnpublishResult.Error
        }
        // Modes 15 and 18 pair up the same way for PublishResult, as 16 and 17 do for
        // GetUserResult.
        15 -> (function as Function1<Any?, Any?>)(input) as PublishResult?
        16 -> (function as Function1<Any?, Any?>)(input) as GetUserResult?
        17 -> {
            (function as Function1<Any?, Any?>)(input)
            GetUserResult.Error
        }
        18 -> {
            (function as Function1<Any?, Any?>)(input)
            PublishResult.Error
        }
        // Modes 10, 19, 20 and 21 all check for GetProductsResult. Modes 24 and 25 accept any
        // Iterable or ObservableSource, the result types of RxJava's flatMapIterable and flatMap
        // mappers.
        19 -> (function as Function1<Any?, Any?>)(input) as GetProductsResult?
        20 -> (function as Function1<Any?, Any?>)(input) as GetProductsResult?
        21 -> (function as Function1<Any?, Any?>)(input) as GetProductsResult?
        22 -> (function as Function1<Any?, Any?>)(input) as GetAvailableCategoriesResult?
        23 -> (function as Function1<Any?, Any?>)(input) as BanResponse?
        24 -> (function as Function1<Any?, Any?>)(input) as Iterable<*>?
        25 -> (function as Function1<Any?, Any?>)(input) as ObservableSource<*>?
        26 -> (function as Function1<Any?, Any?>)(input) as RemovePublicationResult?
        28 -> (function as Function1<Any?, Any?>)(input) as RemovePublicationResult?
        else -> (function as Function1<Any?, Any?>)(input) as List<*>?
    }

    /**
     * Two-argument apply ignores mode. Function must be a PairCombiner, or ClassCastException is
     * thrown, and its result must be a Pair, which is returned as is.
     */
    override fun apply(first: Any, second: Any): Any {
        return (function as PairCombiner).invoke(first, second) as Pair<*, *>
    }

    /**
     * As a Consumer, the function runs only for its effect. Its result is dropped, and mode plays
     * no part.
     */
    override fun accept(t: Any?) {
        (function as Function1<Any?, Any?>)(t)
    }
}
