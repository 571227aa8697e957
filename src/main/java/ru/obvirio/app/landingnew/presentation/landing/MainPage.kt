/*
 * Base page type exposing its items as an untyped flow.
 */
package ru.obvirio.app.landingnew.presentation.landing

import kotlinx.coroutines.flow.Flow

open class MainPage(open val mainItems: Flow<*>)
