package ru.obvirio.app.notifications.data

/** A server answer or the error that came instead. */
sealed class ResultWrapper<out T> {

    class Success<out T>(val data: T) : ResultWrapper<T>()

    class Error(val error: Throwable) : ResultWrapper<Nothing>()
}
