/*
 * Scope under which the notifications component keeps one instance per scoped binding.
 */
package ru.obvirio.app.notifications.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerNotifications
