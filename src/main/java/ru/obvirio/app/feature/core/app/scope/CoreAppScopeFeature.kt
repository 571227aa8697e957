/*
 * Gives access to the app-lifetime coroutine scope for feature work.
 */
package ru.obvirio.app.feature.core.app.scope

interface CoreAppScopeFeature {
    fun getAppScope(): AppCoroutineScope
}
