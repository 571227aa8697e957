/*
 * Holds one scroll position index, which defaults to zero.
 */
package ru.obvirio.app.landingnew.presentation.landing

data class ScrollUiState(val index: Int = 0)
