package ru.obvirio.app.cardbinding.data

import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult
import ru.obvirio.app.core.data.responses.ResponseWrapper

/**
 * The link to the bank's card-binding page; a response without one is an error.
 */
fun ResponseWrapper<String>.toDomain(): GetUrlResult = data?.let { GetUrlResult.Success(it) } ?: GetUrlResult.Error
