package ru.obvirio.app.order.di

import javax.inject.Scope

/**
 * One instance per checkout screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerOrder
