/*
 * Dagger scope for objects made once per followed-price component.
 */
package ru.obvirio.app.accountfollowprice.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountFollowPrice
