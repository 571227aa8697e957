package ru.obvirio.app.cardselect.di

import javax.inject.Scope

/**
 * Dagger [Scope] of [CardSelectComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerCardSelect
