/*
 * Wraps Retrofit's RxJava 2 call adapters so that a failed request is replaced by whatever the
 * error handler makes of the error. get lets the stock RxJava2CallAdapterFactory build the adapter
 * for a service method, then wraps it together with an AccountMenuDispatcher that is handed this
 * factory. adapt routes every failure through that handler and converts the handler's Observable
 * back to the method's own reactive type.
 */
package ru.obvirio.app.core.data

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import ru.obvirio.app.accountmenu.data.AccountMenuDispatcher
import ru.obvirio.app.auth.data.AuthClient
import ru.obvirio.app.core.presentation.AndroidApplication

/**
 * RxJava 2 call adapters whose failures arrive as CallException: Http for an error response,
 * Network for a connection failure, Unknown for anything else. On the way the handler shows the
 * ban or server-unavailable screens and, on a 403, signs in again with the stored credentials
 * through api.
 */
class ErrorHandleCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Built on first access, so the app component is read then rather than when the factory is
     * created.
     */
    val api: AuthClient.Api by lazy {
        val component = AndroidApplication.appComponent()
        AuthClient(component.gson(), component.okHttpClient()).api
    }

    private val rxFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The stock factory returns null for return types it does not adapt; returning null here
        // lets Retrofit try its next factory.
        val delegate = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        // Each wrapped adapter gets its own dispatcher.
        return ErrorMappingCallAdapter(delegate, AccountMenuDispatcher(26, this))
    }

    private class ErrorMappingCallAdapter(
        private val delegate: CallAdapter<Any, Any>,
        private val errorHandler: AccountMenuDispatcher
    ) : CallAdapter<Any, Any> {

        /**
         * Same type as the delegate, so the Gson converter parses the body into what the Rx
         * adapter expects.
         */
        override fun responseType(): Type = delegate.responseType()

        @Suppress("UNCHECKED_CAST")
        private fun mapped(error: Throwable): Observable<Any> = errorHandler.apply(error) as Observable<Any>

        /**
         * On a Single, a handler Observable that completes empty fails with
         * NoSuchElementException. A Maybe completes empty instead. A Completable ignores any
         * items, and a Flowable buffers them. Other types pass through unmapped.
         */
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any = when (val adapted = delegate.adapt(call)) {
            is Observable<*> -> (adapted as Observable<Any>)
                .onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { mapped(it) })
            is Single<*> -> (adapted as Single<Any>)
                .onErrorResumeNext(Function { mapped(it).singleOrError() })
            is Maybe<*> -> (adapted as Maybe<Any>)
                .onErrorResumeNext(Function { mapped(it).singleElement() })
            is Completable -> adapted
                .onErrorResumeNext(Function { mapped(it).ignoreElements() })
            is Flowable<*> -> (adapted as Flowable<Any>)
                .onErrorResumeNext(Function { mapped(it).toFlowable(io.reactivex.BackpressureStrategy.BUFFER) })
            else -> adapted
        }
    }
}
