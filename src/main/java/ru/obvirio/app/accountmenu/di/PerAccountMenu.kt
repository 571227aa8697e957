/*
 * Dagger scope: a provider marked with it gives one instance per AccountMenuComponent.
 */
package ru.obvirio.app.accountmenu.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerAccountMenu
