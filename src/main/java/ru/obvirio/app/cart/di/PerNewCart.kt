package ru.obvirio.app.cart.di

import javax.inject.Scope

/**
 * One instance per cart component, that is per cart screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerNewCart
