/*
 * Builds one scope when the feature is created and hands that same instance to every getAppScope
 * caller, so all of them share its job.
 */
package ru.obvirio.app.feature.core.app.scope.impl

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.SupervisorJob

import ru.obvirio.app.base.common.coroutines.Dispatchers
import ru.obvirio.app.feature.core.app.scope.AppCoroutineScope
import ru.obvirio.app.feature.core.app.scope.CoreAppScopeFeature

internal class CoreAppScopeFeatureImpl(dispatchers: Dispatchers) : CoreAppScopeFeature {

    /** One failing child does not cancel the others. */
    private val appScope = object : AppCoroutineScope {
        // Coroutines start on the injected default dispatcher unless a launch names another one.
        override val coroutineContext: CoroutineContext = SupervisorJob() + dispatchers.default
    }

    override fun getAppScope(): AppCoroutineScope = appScope
}
