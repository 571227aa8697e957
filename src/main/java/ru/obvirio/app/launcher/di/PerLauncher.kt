/*
 * Scope under which launcher bindings exist once per LauncherComponent.
 */
package ru.obvirio.app.launcher.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerLauncher
