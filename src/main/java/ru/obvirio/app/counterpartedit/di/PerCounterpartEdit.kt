package ru.obvirio.app.counterpartedit.di

import javax.inject.Scope

/**
 * Bindings with this scope live as long as one CounterpartEditComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCounterpartEdit
