/*
 * Declares a runtime-retained Dagger scope annotation for per-component shared bindings.
 */
package ru.obvirio.app.streamsales.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerStream
