/*
 * Base class for Retrofit Call wrappers that turn a Call<TIn> into a Call<TOut>. Cancellation,
 * state and request queries go straight to the wrapped proxy, while subclasses supply enqueueImpl,
 * cloneImpl and timeout.
 */
package ru.obvirio.app.bargain.data.network.tools

import androidx.annotation.Keep
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Keep
internal abstract class CallDelegate<TIn, TOut>(
    val proxy: Call<TIn>
) : Call<TOut> {
    override fun cancel() {
        proxy.cancel()
    }

    override fun execute(): Response<TOut> {
        throw NotImplementedError()
    }

    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }

    /**
     * clone and enqueue are final, so subclasses change their behaviour only through the Impl
     * hooks.
     */
    final override fun clone() = cloneImpl()

    abstract override fun timeout(): Timeout

    abstract fun enqueueImpl(callback: Callback<TOut>)

    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    abstract fun cloneImpl(): Call<TOut>

    override fun request(): Request = proxy.request()
}
