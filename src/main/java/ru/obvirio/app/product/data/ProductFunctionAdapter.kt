/*
 * Adapts one untyped target object to RxJava's Function, Consumer and BiFunction interfaces, with
 * the integer kind choosing how the target and its result are cast. The one-argument apply is the
 * main path: it casts target to a mapper type, calls it with the incoming value and casts the
 * return to the result type expected downstream. A kind paired with the wrong target, or a mapper
 * returning another type, therefore fails with a ClassCastException at call time rather than at
 * construction. Kind and target are fixed when the adapter is built and shared by all three entry
 * points; accept handles every kind the same way, and the two-argument apply ignores kind.
 */
package ru.obvirio.app.product.data

import app.mapping2.AddToCartResultMapper
import common.DependencyFactory
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.product.data.ProductResultMapper
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.myaccountinfo.data.ResultMapper
import ru.obvirio.app.product.domain.addtocart.AddToCartResult
import ru.obvirio.app.product.domain.addtowishlist.AddToWishListResult
import ru.obvirio.app.product.domain.deletecomment.DeleteCommentResult
import ru.obvirio.app.product.domain.followprice.FollowPriceResult
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsResult
import ru.obvirio.app.product.domain.getcomments.GetCommentsResult
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsResult
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsResult
import ru.obvirio.app.product.domain.translate_product.TranslateProductResult
import ru.obvirio.app.product.presentation.MultiCaseLambda
import ru.obvirio.app.publication.domain.SavePublicationAction
import ru.obvirio.app.publication.domain.SavePublicationResult

// The mappers this adapter is handed are plain one-argument functions.
private typealias EventCallback = (Any?) -> Any?
private typealias ProductDataMapper = (Any?) -> Any?
private typealias FollowPriceMapper = (Any?) -> Any?
private typealias PublicationObservableFactory = (Any?) -> Any?
private typealias PublicationObservableFunction = (Any?) -> Any?
private typealias PublicationProductFunction = (Any?) -> Any?

class ProductFunctionAdapter(val kind: Int, val target: Any) :
    Function<Any, Any>,
    Consumer<Any>,
    BiFunction<Any, Any, Any> {

    // Forwards the value to target as a one-argument callback and drops whatever it returns.
    override fun accept(value: Any) {
        when (kind) {
            5 -> (target as EventCallback).invoke(value)
            else -> (target as EventCallback).invoke(value)
        }
    }

    // Kinds without a branch here, such as 5, 12 and 26, fall to the last case, which expects a
    // list. Casts to List<*> check only the raw type, not the elements, and a null mapper result
    // fails any cast to a non-null result type.
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> (target as ResultMapper).invoke(value) as GetRecentProductsResult
            // The mapper is still invoked, but its result is discarded and the caller receives
            // DeleteCommentResult.Error whatever the input was.
            1 -> {
                (target as ResultMapper).invoke(value)
                DeleteCommentResult.Error
            }
            2 -> (target as ProductResultMapper).invoke(value) as AddToWishListResult
            3 -> (target as AddToCartResultMapper).invoke(value) as AddToCartResult
            4 -> (target as AddToCartResultMapper).invoke(value) as AddToCartResult
            6 -> (target as EventCallback).invoke(value) as List<*>
            7 -> (target as ProductResultMapper).invoke(value) as GetCommentsResult
            8 -> (target as ProductResultMapper).invoke(value) as TranslateProductResult
            // As with kind 1, the mapper's output is thrown away and TranslateProductResult.Error
            // is returned for every input.
            9 -> {
                (target as ProductDataMapper).invoke(value)
                TranslateProductResult.Error
            }
            10 -> (target as ProductDataMapper).invoke(value) as GetBargainSettingsResult
            11 -> (target as ProductDataMapper).invoke(value) as GetRecentProductsResult
            13 -> (target as FollowPriceMapper).invoke(value) as FollowPriceResult
            14 -> (target as FollowPriceMapper).invoke(value) as FollowPriceResult
            15 -> (target as FollowPriceMapper).invoke(value) as FollowPriceResult
            16 -> (target as FollowPriceMapper).invoke(value) as FollowPriceResult
            17 -> (target as ProductDataMapper).invoke(value) as GetSellerProductsResult
            18 -> (target as ProductDataMapper).invoke(value) as GetSellerProductsResult
            // Kinds 19, 21, 25 and 28 return an ObservableSource, so the same adapter can act as a
            // flatMap function as well as a plain map function.
            19 -> (target as PublicationObservableFactory).invoke(value) as ObservableSource<*>
            20 -> (target as ProductDataMapper).invoke(value) as NewProductRemote
            21 -> (target as MultiCaseLambda).invoke(value) as ObservableSource<*>
            // Kinds 22 and 23 ignore value entirely: target is the save action itself, and its id
            // is paired with step 5, or step 1 for kind 23, in an Uploaded result.
            22 -> SavePublicationResult.Uploaded(5, (target as SavePublicationAction.Step5).id)
            23 -> SavePublicationResult.Uploaded(1, (target as SavePublicationAction.Step1).id)
            24 -> (target as ProductDataMapper).invoke(value) as NewProductRemote
            25 -> (target as PublicationObservableFunction).invoke(value) as ObservableSource<*>
            27 -> (target as PublicationProductFunction).invoke(value) as NewProductRemote
            28 -> (target as PublicationObservableFunction).invoke(value) as ObservableSource<*>
            else -> (target as ProductDataMapper).invoke(value) as List<*>
        }
    }

    override fun apply(first: Any, second: Any): Any {
        // Kind is not consulted here. Target must always be a DependencyFactory, and it must
        // return a Pair.
        return (target as DependencyFactory).invoke(first, second) as Pair<*, *>
    }
}
