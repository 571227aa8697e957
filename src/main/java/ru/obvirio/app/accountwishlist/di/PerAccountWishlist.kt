/*
 * Dagger scope: the component carrying it keeps one instance of each binding marked with it.
 */
package ru.obvirio.app.accountwishlist.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountWishlist
