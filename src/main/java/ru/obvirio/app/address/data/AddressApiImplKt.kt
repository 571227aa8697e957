/*
 * Turns a Result holding an Api2Response into a Result holding a mapped value, and every
 * AddressApiImpl method relies on it.
 */
@file:JvmName("AddressApiImplKt")

package ru.obvirio.app.address.data

import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result

/**
 * On Success, mapper receives the whole response even when its data is null, so each mapper must
 * handle null. The other variants are rebuilt with their fields unchanged.
 */
internal fun <T, R> Result<Api2Response<T>>.mapResult(mapper: (Api2Response<T>) -> R): Result<R> =
    when (this) {
        is Result.Success -> {
            // Both branches map the whole response the same way.
            if (this.data.data != null) {
                Result.Success(data = mapper(this.data))
            } else {
                Result.Success(data = mapper(this.data))
            }
        }
        is Result.Error -> Result.Error(data = data)
        is Result.Failure -> Result.Failure(statusCode, error)
        is Result.NetworkError -> Result.NetworkError
    }
