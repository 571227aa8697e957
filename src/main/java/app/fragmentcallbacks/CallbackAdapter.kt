/*
 * Wraps one Kotlin function so RxJava can use it either as a Consumer or as a Function, with an
 * integer type code deciding how apply builds its result. accept passes the value to the callback
 * and nothing more. apply always calls the callback, then either returns what the callback
 * returned or drops it and returns a fixed Error value of one of the address-menu result types.
 * Because of this, one instance can act as an error mapper that runs a side effect and then turns
 * the failure into that result type's Error value.
 */
package app.fragmentcallbacks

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

/**
 * Adapts [callback] to an Rx consumer or mapper; in the error branches the callback is
 * invoked and the matching result's Error value is returned.
 */
class CallbackAdapter(
        val type: Int,
        val callback: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * Every branch here, including else, does the same thing, so any type value just forwards t;
     * the type code only changes behaviour in apply.
     */
    override fun accept(t: Any?) {
        when (type) {
            0 -> callback.invoke(t)
            1 -> callback.invoke(t)
            2 -> callback.invoke(t)
            3 -> callback.invoke(t)
            4 -> callback.invoke(t)
            5 -> callback.invoke(t)
            6 -> callback.invoke(t)
            7 -> callback.invoke(t)
            8 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }

    /**
     * Codes 10, 12, 16, 18, 21, 23 and 27, and every unlisted code, call the callback only for its
     * side effect and return a fixed Error value. The other listed codes return the callback's own
     * result. For example, type 21 gives DeleteAddressResult.Error whatever the callback returns,
     * while type 22 gives the callback's value.
     */
    override fun apply(t: Any): Any? {
        return when (type) {
            10 -> {
                callback.invoke(t)
                SelectPublicationAddressResult.Error
            }
            11 -> callback.invoke(t)
            12 -> {
                callback.invoke(t)
                SelectAddressDepartureResult.Error
            }
            13 -> callback.invoke(t)
            14 -> callback.invoke(t)
            15 -> callback.invoke(t)
            16 -> {
                callback.invoke(t)
                GetPublicationSelectedResult.Error
            }
            17 -> callback.invoke(t)
            18 -> {
                callback.invoke(t)
                SelectUnfinishedAddressResult.Error
            }
            19 -> callback.invoke(t)
            20 -> callback.invoke(t)
            21 -> {
                callback.invoke(t)
                DeleteAddressResult.Error
            }
            22 -> callback.invoke(t)
            23 -> {
                callback.invoke(t)
                SelectAddressResult.Error
            }
            24 -> callback.invoke(t)
            25 -> callback.invoke(t)
            26 -> callback.invoke(t)
            27 -> {
                callback.invoke(t)
                DepartureListWithSelectedResult.Error
            }
            28 -> callback.invoke(t)
            else -> {
                callback.invoke(t)
                GetAddressListResult.Error
            }
        }
    }
}
