/*
 * Sealed failure type for a network call, split into transport, HTTP (status code plus optional
 * error body) and unknown cases, each holding the original exception.
 */
package ru.obvirio.app.core.data.networkmodel

import okhttp3.ResponseBody

/**
 * @param throwable Исходное исключение.
 * */
sealed class CallException(private val throwable: Throwable) : Throwable() {
    class Network(throwable: Throwable) : CallException(throwable)
    class Http(throwable: Throwable, val errorBody: ResponseBody?, val code: Int) : CallException(throwable)
    class Unknown(e: Throwable): CallException(e)
}
