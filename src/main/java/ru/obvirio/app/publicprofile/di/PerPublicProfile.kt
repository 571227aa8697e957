/*
 * Defines a runtime-retained Dagger scope that PublicProfileComponent uses for its scoped
 * bindings.
 */
package ru.obvirio.app.publicprofile.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerPublicProfile
