/*
 * Scope annotation: within one component, the bindings it marks share a single instance.
 */
package ru.obvirio.app.mysaledetail.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PerMySaleDetail
