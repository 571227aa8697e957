package ru.obvirio.app.base.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers the app's background work runs on.
 */
interface Dispatchers {
    val default: CoroutineDispatcher
}
