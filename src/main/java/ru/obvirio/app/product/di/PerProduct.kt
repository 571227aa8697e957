package ru.obvirio.app.product.di

import javax.inject.Scope

/**
 * Dagger [Scope] of [ProductComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerProduct
