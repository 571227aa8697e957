/*
 * Dagger scope: a binding marked with it is created once per MainComponent.
 */
package ru.obvirio.app.main.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerMain
