/*
 * Runtime-retained injection qualifier named Analytics, used to tell apart bindings of the same
 * type.
 */
package ru.obvirio.app.analytics.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Analytics
