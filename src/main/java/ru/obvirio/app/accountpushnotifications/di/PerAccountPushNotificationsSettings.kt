/*
 * A Dagger scope kept at runtime; marked bindings live once per component.
 */
package ru.obvirio.app.accountpushnotifications.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountPushNotificationsSettings
