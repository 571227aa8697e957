/*
 * Maps a successful API response with a mapper and rebuilds the other three Result cases unchanged
 * under the new type.
 */
package ru.obvirio.app.addressru.data

import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result

fun <T : Api2Response<*>, R> Result<T>.mapResult(mapper: (T) -> R): Result<R> {
    // A success always maps the whole response, whether its inner data is null or not.
    return when (this) {
        is Result.Success<T> -> data.data?.let { Result.Success(mapper(data)) }
            ?: Result.Success(mapper(data))

        is Result.Error -> Result.Error(this.data)
        is Result.Failure -> Result.Failure(this.statusCode, this.error)
        Result.NetworkError -> Result.NetworkError
    }
}
