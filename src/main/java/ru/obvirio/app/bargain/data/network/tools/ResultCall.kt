/*
 * Wraps a Retrofit call so that its callback gets a Result inside a successful Response, and is
 * never sent through onFailure by this code. Enqueueing forwards to the proxy. Transport failures
 * and HTTP outcomes are each mapped to a Result variant. Cloning wraps a clone of the proxy, so
 * the copy can be enqueued separately.
 */
package ru.obvirio.app.bargain.data.network.tools

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.obvirio.app.core.common.base.ApiErrorResponse
import ru.obvirio.app.core.common.base.Result

@Keep
internal class ResultCall<T>(
    proxy: Call<T>
) : CallDelegate<T, Result<T>>(proxy) {
    override fun timeout(): Timeout = TODO("Not yet implemented")
    override fun cloneImpl() = ResultCall(proxy.clone())

    override fun enqueueImpl(callback: Callback<Result<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // An IOException becomes NetworkError, and any other throwable becomes Failure
                // with no status code.
                val result = when (t) {
                    is IOException -> Result.NetworkError
                    else -> Result.Failure(null, t)
                }

                // Wrapping the result in Response.success sends failures through onResponse as a
                // Result.
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val code = response.code()

                // A status in 200..299 with a body gives Success, but a 2xx with a null body, such
                // as 204, gives Failure(204, null).
                val result = when (code) {
                    in 200..299 -> response.body()?.let { Result.Success(it) } ?: Result.Failure(code, null)
                    else -> {
                        // Non-2xx: the error body is parsed as ApiErrorResponse and stamped with
                        // the HTTP code; with no body, an unreadable body or a null parse,
                        // Failure(code, null) is returned.
                        response.errorBody()?.let {
                            try {
                                val json = Gson().fromJson<ApiErrorResponse>(
                                    it.string(),
                                    object : TypeToken<ApiErrorResponse>() {}.type
                                )
                                // The HTTP code overwrites any statusCode parsed from the body, so
                                // a 404 response ends up with statusCode 404.
                                json?.statusCode = code
                                if (json != null) Result.Error(json) else null
                            } catch (e: JsonParseException) {
                                null
                            } catch (e: IOException) {
                                null
                            }
                        } ?: Result.Failure(code, null)
                    }
                }

                callback.onResponse(this@ResultCall, Response.success(result))
            }
        })
    }
}
