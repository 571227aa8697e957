package ru.obvirio.app.notifications.data

import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.notifications.data.requests.NotificationsRequest

/** The answer's data; no data is an error. */
fun <T> ResponseWrapper<T>.toResultWrapper(): ResultWrapper<T> =
    data?.let { ResultWrapper.Success(it) } ?: ResultWrapper.Error(IllegalStateException(message))

fun <T> ResponseWrapper<T>.toResultWrapperV2(): ResultWrapper<T> = toResultWrapper()

/** A whole feed in one page. */
@JvmName("toPageResultWrapperV2")
fun <T> ResponseWrapper<PageResponseWrapper<T>>.toResultWrapperV2(): ResultWrapper<PageResponse<T>> =
    toResultWrapperV2(NotificationsRequest(1))

/** The page the request asked for. */
fun <T> ResponseWrapper<PageResponseWrapper<T>>.toResultWrapperV2(request: NotificationsRequest): ResultWrapper<PageResponse<T>> =
    data?.let { ResultWrapper.Success(PageResponse(it.items.orEmpty(), request.page, it.totalPages, request.isRefresh)) }
        ?: ResultWrapper.Error(IllegalStateException(message))
