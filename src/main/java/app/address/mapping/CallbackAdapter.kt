/*
 * Lets the mapper classes act as RxJava Functions through apply and as Consumers through accept.
 * For each variant, apply casts the wrapped function to the mapper class that variant expects,
 * invokes it and casts the result to the expected type. A mismatched pairing therefore throws
 * ClassCastException. Variants 3, 8, 10, 12, 14, 15, 18, 20 and 23 call the mapper only for its
 * side effects, such as ApiResultMapper's logging, and then return a fixed result. accept always
 * hands the value to a ResultHandler.
 */
package app.address.mapping

import app.callbacks.ResultHandler
import app.documents.GetDocumentsMapper
import app.mapper.ResultMapper
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.accountaddressmenu.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddressmenu.domain.departure.SelectAddressDepartureResult
import ru.obvirio.app.accountaddressmenu.domain.departurelist.DepartureListWithSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.getaddresslist.GetAddressListResult
import ru.obvirio.app.accountaddressmenu.domain.getpublication.GetPublicationSelectedResult
import ru.obvirio.app.accountaddressmenu.domain.selectaddress.SelectAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectpublication.SelectPublicationAddressResult
import ru.obvirio.app.accountaddressmenu.domain.selectunfinished.SelectUnfinishedAddressResult
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordResult
import ru.obvirio.app.photoupload.data.PublicationProgressResponse

// Adapts a Kotlin function to RxJava's Function and Consumer; the variant selects the wrapped mapping.
class CallbackAdapter(
    @JvmField val variant: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Function<Any, Any>, Consumer<Any> {

    /**
     * Both branches are the same: the wrapped function must be a ResultHandler, or a
     * ClassCastException is thrown.
     */
    override fun accept(o: Any) {
        when (variant) {
            22 -> (function as ResultHandler).invoke(o)
            else -> (function as ResultHandler).invoke(o)
        }
    }

    override fun apply(o: Any): Any {
        return when (variant) {
            // The mapper returns Any?, so the cast both checks and narrows the result. A null
            // result would make this cast throw.
            0 -> (function as SelectPublicationAddressMapper).invoke(o) as SelectPublicationAddressResult
            1 -> (function as AddressMenuListMapper).invoke(o) as List<*>
            2 -> (function as ApiResultMapper).invoke(o) as DepartureListWithSelectedResult
            // The mapper's own result is discarded and a fixed Error is returned. If the mapper is
            // an error branch of ApiResultMapper, this still logs the throwable first.
            3 -> {
                (function as ApiResultMapper).invoke(o)
                DepartureListWithSelectedResult.Error
            }
            // This fits the ApiResultMapper variants that return an id as a Long (1, 7, 15 and
            // 25).
            4 -> (function as ApiResultMapper).invoke(o) as Long
            5 -> (function as SelectAddressMapper).invoke(o) as SelectAddressResult
            6 -> (function as AddressMenuListMapper).invoke(o) as List<*>
            7 -> (function as ApiResultMapper).invoke(o) as GetPublicationSelectedResult
            8 -> {
                (function as ApiResultMapper).invoke(o)
                GetPublicationSelectedResult.Error
            }
            9 -> (function as SelectUnfinishedAddressMapper).invoke(o) as SelectUnfinishedAddressResult
            10 -> {
                (function as ApiResultMapper).invoke(o)
                SelectUnfinishedAddressResult.Error
            }
            11 -> (function as SelectAddressDepartureMapper).invoke(o) as SelectAddressDepartureResult
            12 -> {
                (function as ApiResultMapper).invoke(o)
                SelectAddressDepartureResult.Error
            }
            13 -> (function as DeleteAddressMapper).invoke(o) as DeleteAddressResult
            14 -> {
                (function as ApiResultMapper).invoke(o)
                DeleteAddressResult.Error
            }
            15 -> {
                (function as ApiResultMapper).invoke(o)
                SelectAddressResult.Error
            }
            16 -> (function as AddressMenuListMapper).invoke(o) as List<*>
            17 -> (function as ApiResultMapper).invoke(o) as GetAddressListResult
            18 -> {
                (function as ApiResultMapper).invoke(o)
                GetAddressListResult.Error
            }
            19 -> (function as SelectPublicationAddressMapper).invoke(o) as SelectPublicationAddressResult
            20 -> {
                (function as ApiResultMapper).invoke(o)
                SelectPublicationAddressResult.Error
            }
            21 -> (function as ApiResultMapper).invoke(o) as Long
            // The mapper's result is discarded and Success is always returned. The mapper still
            // runs first, so its casts, such as ApiResultMapper variant 26's ResponseBody check,
            // can still throw.
            23 -> {
                (function as ApiResultMapper).invoke(o)
                ChangePasswordResult.Success
            }
            // This fits ApiResultMapper variant 27, which returns ChangePasswordResult.Error, or
            // variant 26, which returns Success.
            24 -> (function as ApiResultMapper).invoke(o) as ChangePasswordResult
            // This fits ApiResultMapper variant 28, which wraps an Int in Loading.
            25 -> (function as ApiResultMapper).invoke(o) as PublicationProgressResponse.Loading
            // This fits ApiResultMapper's fallback branch, which builds Finished from a wrapped
            // PhotoUploadResponse.
            26 -> (function as ApiResultMapper).invoke(o) as PublicationProgressResponse.Finished
            // The result is cast to Result; its type is not checked further.
            27 -> (function as ResultMapper).invoke(o) as Result
            else -> (function as GetDocumentsMapper).invoke(o) as GetDocumentsResult
        }
    }
}
