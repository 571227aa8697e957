/*
 * Retrofit adapter factory that claims only service methods returning Call<Result<X>>, building a
 * ResultAdapter for X; for example, Call<Result<User>> gives ResultAdapter(User). Any other return
 * type yields null, so Retrofit moves on to its other factories.
 */
package ru.obvirio.app.bargain.data.network.tools

import androidx.annotation.Keep
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import ru.obvirio.app.core.common.base.Result

@Keep
class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit) = when {
        getRawType(returnType) != Call::class.java -> null
        else -> {
            val type = getParameterUpperBound(0, returnType as ParameterizedType)
            when {
                getRawType(type) != Result::class.java -> null
                else -> ResultAdapter(getParameterUpperBound(0, type as ParameterizedType))
            }
        }
    }
}
