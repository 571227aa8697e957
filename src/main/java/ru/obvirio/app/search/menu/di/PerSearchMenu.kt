/*
 * Declares a runtime-retained Dagger scope annotation for search-menu bindings.
 */
package ru.obvirio.app.search.menu.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerSearchMenu
