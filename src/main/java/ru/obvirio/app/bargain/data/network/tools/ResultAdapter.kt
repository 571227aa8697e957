/*
 * Retrofit call adapter that reports the inner body type to Retrofit for conversion and wraps each
 * call in a ResultCall.
 */
package ru.obvirio.app.bargain.data.network.tools

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import ru.obvirio.app.core.common.base.Result

class ResultAdapter(
    private val responseType: Type
) : CallAdapter<Type, Call<Result<Type>>> {
    override fun responseType(): Type = responseType
    override fun adapt(call: Call<Type>): Call<Result<Type>> = ResultCall(call)
}
