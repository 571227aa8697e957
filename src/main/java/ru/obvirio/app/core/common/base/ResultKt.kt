/*
 * Result helpers: a success test, and map, which transforms only a Success payload and rebuilds
 * the other cases as they are.
 */
package ru.obvirio.app.core.common.base

val Result<*>.isSuccess
    get() = this is Result.Success<*>

fun <T, R> Result<T>.map(entityMapper: (T) -> R): Result<R> {
    // The when covers every case of the sealed class, so adding a case forces this to be updated.
    return when (this) {
        is Result.Success -> Result.Success(entityMapper(data))
        is Result.Failure -> Result.Failure(statusCode, error)
        is Result.Error -> Result.Error(data)
        is Result.NetworkError -> Result.NetworkError
    }
}
