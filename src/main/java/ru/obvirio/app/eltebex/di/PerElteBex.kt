/*
 * Dagger scope: bindings marked with it live once per ElteBexComponent.
 */
package ru.obvirio.app.eltebex.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerElteBex
