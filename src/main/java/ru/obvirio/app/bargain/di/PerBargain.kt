/*
 * Dagger scope for bindings kept once per BargainComponent instance, with runtime retention.
 */
package ru.obvirio.app.bargain.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerBargain
