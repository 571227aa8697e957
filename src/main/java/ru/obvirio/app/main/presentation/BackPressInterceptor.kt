package ru.obvirio.app.main.presentation

/**
 * A screen that handles Back itself; returns true when it took the press.
 */
interface BackPressInterceptor {
    fun onBackPressed(): Boolean
}
