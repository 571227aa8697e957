package ru.obvirio.app.feature.core.app.scope

import kotlinx.coroutines.CoroutineScope

/**
 * The scope of work that lives as long as the app does.
 */
interface AppCoroutineScope : CoroutineScope
