/*
 * A Dagger scope kept at runtime; bindings marked with it keep one instance per scoped component.
 */
package ru.obvirio.app.accountpublication.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountPublication
