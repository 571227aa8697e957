/*
 * Adapts one target object to RxJava's Function, Consumer and BiFunction, with kind choosing which
 * cast and call each interface method makes. As a Consumer it forwards to a FragmentCallback, and
 * as a BiFunction it runs a state reducer. As a Function it either sends the confirm fragment's
 * counterpart to the API or delegates to a mapper that returns an ObservableSource.
 */
package ru.obvirio.app.counterpartedit.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import ru.obvirio.app.counterpartedit.data.CounterpartRequest
import ru.obvirio.app.counterpartedit.data.CounterpartResultMapper

/**
 * The target type must match the kind and the interface in use. A mismatch surfaces only when the
 * method is called, as a ClassCastException.
 */
class CounterpartEditHandler(val kind: Int, private val target: Any) : Function<Any, Any>, Consumer<Any>,
    BiFunction<Any, Any, Any> {

    /**
     * Every kind takes the same path, casting target to FragmentCallback and passing the message
     * on.
     */
    override fun accept(message: Any) {
        when (kind) {
            1 -> (target as FragmentCallback).invoke(message)
            else -> (target as FragmentCallback).invoke(message)
        }
    }

    /**
     * Reducer shape: the accumulated State and the incoming item go in, and the new State comes
     * out.
     */
    override fun apply(t: Any, u: Any) =
        (target as (CounterpartEditContract.State, Any) -> CounterpartEditContract.State).invoke(
            t as CounterpartEditContract.State, u
        )

    override fun apply(message: Any): Any = when (kind) {
        0 -> {
            val fragment = target as CounterpartConfirmFragment
            val api = fragment.api
            // counterpartData!! throws if the confirm fragment holds no data when this is called.
            val value = fragment.counterpartData!!
            val id = value.id
            // A zero id means the counterpart has not been stored yet
            val observable = api.updateCounterpart(
                CounterpartRequest(
                    id = if (id != 0L) id else null,
                    type = value.type,
                    form = value.companyForm,
                    bik = value.bik,
                    kpp = value.kpp,
                    inn = value.inn,
                    paymentAccount = value.paymentAccount,
                    numberContract = value.numberContract,
                    paymentDetails = value.paymentDetails,
                    nickname = value.name,
                    firstName = value.firstName,
                    secondName = value.middleName,
                    lastName = value.lastName,
                    swiftCode = value.swiftCode,
                    iban = value.iban,
                    routingNumber = value.routingNumber
                )
            ).observeOn(AndroidSchedulers.mainThread())
            // An error goes to a kind-2 handler wrapping a FragmentCallback built with 1, which
            // shows it; the clicks then go on, so the user may send again.
            val callback = FragmentCallback(fragment, 1)
            // doOnError runs the error callback first. Then onErrorResumeNext swaps the failure
            // for an empty Observable, so the returned source completes without items instead of
            // signalling an error.
            observable.doOnError(CounterpartEditHandler(2, callback)).onErrorResumeNext(Observable.empty())
        }
        // Kind 7 delegates to CounterpartResultMapper, and any other kind besides 0 uses
        // ObservableMapper. Both results are cast to ObservableSource so callers can treat them
        // alike.
        7 -> (target as CounterpartResultMapper).invoke(message) as ObservableSource<*>
        else -> (target as ObservableMapper).invoke(message) as ObservableSource<*>
    }
}
