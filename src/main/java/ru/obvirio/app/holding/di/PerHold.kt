/*
 * Dagger scope annotation, kept at runtime, for bindings shared within one HoldComponent.
 */
package ru.obvirio.app.holding.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class PerHold
