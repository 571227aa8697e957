/*
 * Dagger scope annotation for the password change classes, kept at runtime.
 */
package ru.obvirio.app.passwordchange.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPasswordChange
